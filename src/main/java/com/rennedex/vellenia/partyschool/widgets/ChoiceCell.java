/*
 * One answer option in a question. It holds its checked state and whether it is a correct answer,
 * and it changes its look for answering, for showing results, and for revealing the answer mark. A
 * click goes through the parent ChoiceGroup, which can veto the change and, in single-choice mode,
 * unchecks the other options. The option's data comes from one of two setData overloads, each
 * filling a different field.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.partyschool.entities.ChoiceVO;
import com.rennedex.vellenia.partyschool.entities.ExaminationQuestionsBean;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.List;

public class ChoiceCell extends BaseView implements View.OnClickListener {
    /**
     * Tracks selection separately from View.isSelected; setChecked and setResultChecked both write
     * it.
     */
    private boolean bChecked = false;
    /**
     * Set only by setData; true when this option is one of the question's correct answers.
     */
    private boolean bIsAnswer = false;
    /**
     * When false, clicks are ignored, for example once the answers are locked.
     */
    private boolean isEnable = true;

    LinearLayout mContainer;
    TextView mContent;
    ImageView mMark;

    private ChoiceVO mChoiceVO;
    private ExaminationQuestionsBean.ExamQuestionOptionsBean bean;

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public ChoiceCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public ChoiceCell(Context context) {
        this(context, null);
    }

    public ChoiceCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_choice;
    }

    @Override
    public void onClick(View v) {
        if (!isEnable) {
            return;
        }

        // Casts the parent to ChoiceGroup, so the cell must sit directly inside one.
        ChoiceGroup parent = (ChoiceGroup) getParent();
        if (parent == null) {
            return;
        }

        // The first call passes the state from before the click. If the listener returns true, the
        // click changes nothing more here. In single-choice mode the other options have already
        // been unchecked by that call.
        if (parent.onCheckedChanged(this)) {
            return;
        }

        // Multi-choice toggles the option. Single-choice only ever checks it, so clicking a
        // checked option again keeps it checked.
        if (parent.isMultiChoice()) {
            setChecked(!getChecked());
        } else {
            if (!getChecked()) {
                setChecked(true);
            }
        }
        // The second call reports the new state, and its return value is ignored. A listener
        // therefore runs twice per accepted click: first with the old state, then with the new
        // one.
        parent.onCheckedChanged(this);
    }

    public boolean getChecked() {
        return bChecked;
    }

    public void setChecked(boolean checked) {
        bChecked = checked;
        mContainer.setBackgroundResource(checked ? R.drawable.shape_question_check : R.drawable.shape_question_uncheck);
        // The text colour is #333333 in both states; only the background shows the checked state
        // here.
        mContent.setTextColor(Color.parseColor(bChecked ? "#333333" : "#333333"));
    }

    /**
     * Result view: checked with type 1 is blue, checked with any other type is pink, and unchecked
     * is grey. Checked options get white text.
     */
    public void setResultChecked(boolean checked, int type) {
        this.bChecked = checked;
        if (checked) {
            if (type == 1) {
                mContainer.setBackgroundResource(R.drawable.shape_blue_4);
            } else {
                mContainer.setBackgroundResource(R.drawable.shape_pink_4);
            }
        } else {
            mContainer.setBackgroundResource(R.drawable.shape_ebebeb_4);
        }
        mContent.setTextColor(Color.parseColor(bChecked ? "#FFFFFF" : "#333333"));
    }

    /**
     * Shows the mark only on correct options. The icon colour follows bChecked, so set the checked
     * state first: white on a checked (coloured) option, red on an unchecked one.
     */
    public void setAnswered() {
        mMark.setVisibility(bIsAnswer ? VISIBLE : INVISIBLE);
        mMark.setImageResource(bChecked ? R.mipmap.icon_correct_white : R.mipmap.icon_correct_red);
    }

    public void setText(String s) {
        mContent.setText(s);
    }

    public void setData(ChoiceVO choiceVO, int id) {
        mChoiceVO = choiceVO;

        // The label is Utils.prefix(id), a dot, then the option content.
        setText(Utils.format("%s.%s", Utils.prefix(id), choiceVO.getOptionContent()));

        bIsAnswer = choiceVO.getIsCorrect() == 1;
    }

    /**
     * Marks the option as an answer when the list holds this option's id. The text is the option
     * content with no prefix.
     */
    public void setData(ExaminationQuestionsBean.ExamQuestionOptionsBean examExaminationQuestionOptionsBean, int id, List<Integer> examExaminationIsCorrectId) {
        bean = examExaminationQuestionOptionsBean;
        setText(examExaminationQuestionOptionsBean.getOptionContent());
        bIsAnswer = examExaminationIsCorrectId.contains(examExaminationQuestionOptionsBean.getId());

    }

    /**
     * True when the option is checked exactly when it is correct. A correct option left unchecked
     * gives false, and a wrong option left unchecked gives true.
     */
    public boolean correct() {
        return bIsAnswer == bChecked;
    }

    /**
     * Null unless the ChoiceVO overload of setData was used.
     */
    public ChoiceVO getData() {
        return mChoiceVO;
    }

    /**
     * Null unless the exam-option overload of setData was used. ChoiceGroup.setSelectChoice and
     * getSelectIds call getId on this value.
     */
    public ExaminationQuestionsBean.ExamQuestionOptionsBean getExamExaminationQuestionOptionsBean() {

        return bean;
    }
}
