/*
 * Vertical container of ChoiceCell children that enforces single or multiple selection and
 * forwards changes to a listener. ChoiceCell.onClick calls onCheckedChanged before and after it
 * changes its own state, and the listener's answer decides whether the click goes ahead. Reading
 * and restoring selections works through each cell's exam option id.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ChoiceGroup extends LinearLayout {
    /**
     * Defaults to multi-choice; call setIsMultiChoice(false) before the user starts answering to
     * get radio-style behaviour.
     */
    private boolean bMultiChoice = true;
    private SelectedChangedListener mListener;

    public ChoiceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public ChoiceGroup(Context context) {
        this(context, null);
    }

    public ChoiceGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every child is cast to ChoiceCell, so the group must hold nothing else. Returns the
     * listener's result, or false with no listener, which lets the click proceed.
     */
    public boolean onCheckedChanged(ChoiceCell choiceCell) {
        if (!bMultiChoice) {
            for (int i = 0; i < getChildCount(); i++) {
                ChoiceCell temp = (ChoiceCell) getChildAt(i);
                // Skips the clicked cell, so in single-choice mode only the other options are
                // cleared. This happens even when the listener then vetoes the click.
                if (temp != null && temp != choiceCell) {
                    temp.setChecked(false);
                }
            }
        }

        if (mListener != null) {
            return mListener.onSelectedChanged(this, choiceCell, choiceCell.getChecked());
        }
        return false;
    }

    public void setListener(SelectedChangedListener l) {
        mListener = l;
    }

    public void setIsMultiChoice(boolean b) {
        this.bMultiChoice = b;
    }

    /**
     * Only checks cells whose option id is in ids and never unchecks others; a null list checks
     * nothing. Each cell must have been filled with the exam-option overload of setData.
     */
    public void setSelectChoice(ArrayList<Integer> ids) {
        for (int i = 0; i < getChildCount(); i++) {
            ChoiceCell temp = (ChoiceCell) getChildAt(i);
            if (temp != null) {
                if (ids != null) {
                    if (ids.contains(temp.getExamExaminationQuestionOptionsBean().getId())) {
                        temp.setChecked(true);
                    }

                }
            }
        }
    }

    public boolean isMultiChoice() {
        return bMultiChoice;
    }

    /**
     * Collects the option ids of checked cells in child order. For example, with the second and
     * fourth options checked, it returns their two ids in that order.
     */
    public ArrayList<Integer> getSelectIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ChoiceCell temp = (ChoiceCell) getChildAt(i);
            int o = temp.getExamExaminationQuestionOptionsBean().getId();
            if (temp.getChecked()) {
                ids.add(o);
            }
        }
        return ids;
    }

    public interface SelectedChangedListener {
        /**
         * Returning true tells the clicked cell to leave its state unchanged.
         */
        boolean onSelectedChanged(ChoiceGroup choiceGroup, ChoiceCell v, boolean bSelected);
    }
}
