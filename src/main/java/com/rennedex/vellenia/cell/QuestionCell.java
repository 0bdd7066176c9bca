package com.rennedex.vellenia.cell;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.partyschool.entities.QuestionBean;
import com.rennedex.vellenia.widget.ExamBlankView;

import java.util.List;

/**
 * 每一个输入框
 */
public class QuestionCell extends BaseView {

    TextView tv_text;
    EditText et_text;

    /**
     * Shared by every cell of one question. Its order is the order in which setData registered the
     * blanks, and all positions below index into it.
     */
    private List<QuestionBean> mEditTextList;

    public QuestionCell(Context context) {
        super(context);
    }

    public QuestionCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_blank_text;
    }

    @Override
    public void setLayoutParams() {
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null data stores the list and returns without listeners. Index -1 shows fixed text. Any
     * other index appends this cell to the shared list, so binding the same cell twice registers
     * it twice.
     */
    public void setData(final ExamBlankView view, QuestionBean data, final List<QuestionBean> editTextList, boolean isFirst) {

        mEditTextList = editTextList;
        if (data == null)
            return;

        // Only the first cell uses 14sp fake-bold text.
        if (isFirst) {
            tv_text.setTextSize(14f);
            tv_text.getPaint().setFakeBoldText(true);
        }

        tv_text.setText(data.getText());
        // Both views receive the text so that either one can be shown.
        et_text.setText(data.getText());
        if (data.getIndex() == -1) {
            tv_text.setVisibility(VISIBLE);
            et_text.setVisibility(GONE);
        } else {
            //输入的编辑框
            data.setEditText(et_text);
            editTextList.add(data);
            tv_text.setVisibility(GONE);
            et_text.setVisibility(VISIBLE);
            et_text.setEnabled(data.isEnable());
            // A disabled blank is registered for ordering but gets no listeners.
            if (!data.isEnable()) return;
        }

        // Unless a delete is moving focus (isDelete), focusing any blank jumps to the first empty
        // one, so blanks fill in order.
        et_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (mEditTextList.size() == 0) return;

            if (hasFocus) {
                if (!view.isDelete) {
                    int position = getFirstFocusPosition();
                    mEditTextList.get(position).getEditText().requestFocus();
                }
            }
        });

        // 步骤二，编辑框的监听
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = getEdittextPosition(et_text); //定位当前是哪个edittext
                String str = s.toString();
                // A multi-character input spreads one character per blank, starting at this one.
                // For example, pasting "abc" at position 1 of 5 fills blanks 1 to 3, and each
                // setText re-enters its watcher with a single character.
                if (str.length() > 1) {
                    // 步骤四 如果一次性输入/粘贴多个字符，按照字符长度循环设置
                    // 获取最短的剩余字符的长度
                    int n = Math.min(str.length(), mEditTextList.size() - position);
                    for (int i = 0; i < n; i++) {
                        mEditTextList.get(i + position).getEditText().setText(String.valueOf(str.charAt(i)));
                    }
                } else {
                    // 步骤五 计算下个焦点框的位置
                    if (str.length() < 1) {//变为空后焦点保持在当前位置
                        // Emptying the first blank changes nothing. Otherwise focus stays here,
                        // with isDelete set so the focus listener does not jump away.
                        if (position - 1 >= 0) { //如果到头了,就  不处理删除后的焦点变化
                            view.setDelete(true);
                            mEditTextList.get(position).getEditText().requestFocus();
                            view.setDelete(false);
                        }
                    } else { // 正常点击输入
                        int nextPosition = position + 1;
                        if(nextPosition < mEditTextList.size()){
                            mEditTextList.get(nextPosition).getEditText().requestFocus();
                            // The last blank is limited to one character. A longer paste keeps
                            // only its first character.
                            if(nextPosition == mEditTextList.size()-1){
                                //如果下一个就是最后一个输入框,把长度设置为1，如果为多字符的话,从第一个开始显示后面的就删除
                                mEditTextList.get(nextPosition).getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                            }
                        }
                    }
                }
            }
        });

        // The delete key is handled on ACTION_DOWN only. Returning true consumes it, so the
        // default deletion does not also run.
        et_text.setOnKeyListener((v, keyCode, event) -> {
            int position = getEdittextPosition(et_text);
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // In an empty blank, delete moves back and clears the previous blank, so one
                    // press removes the previous character.
                    if (et_text.getText().toString().isEmpty()) {
                        //说明此时是点击删除，实际上为变空处理，同上
                        view.setDelete(true);
                        if (position - 1 >= 0) {
                            mEditTextList.get(position - 1).getEditText().requestFocus(); //往前移动一个
                            mEditTextList.get(position - 1).getEditText().setText("");
                        } else {
                            mEditTextList.get(position).getEditText().requestFocus();
                        }
                        view.setDelete(false);
                        return true;
                    }
                    // In a filled blank, delete clears it first and then moves focus back one
                    // blank.
                    if (!et_text.getText().toString().isEmpty()) {   //当前有文字时，先清空再移动焦点
                        view.setDelete(true);
                        et_text.setText("");
                        //移动到上一个位置
                        if (position - 1 >= 0) {
                            mEditTextList.get(position - 1).getEditText().requestFocus();
                        } else {
                            mEditTextList.get(position).getEditText().requestFocus();
                        }
                        view.setDelete(false);
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * 找到第一个为空的输入框，都不为空时返回最后一个
     */
    private int getFirstFocusPosition() {
        int position = 0;
        for (int i = 0; i < mEditTextList.size(); i++) {
            if (mEditTextList.get(i).getEditText().getText().toString().isEmpty()) {
                position = i;
                return position;
            }
            // When every blank is filled this returns the last index. An empty list returns 0,
            // which is why callers check the size first.
            if (i == mEditTextList.size() - 1) {
                position = i;
            }
        }
        return position;
    }

    /**
     * 返回当前是编辑框的哪个位置
     */
    private int getEdittextPosition(EditText edittext) {
        for (int i = 0; i < mEditTextList.size(); i++) {
            // Compared by hashCode. Views keep Object's identity hash, so this matches the same
            // EditText instance.
            if (edittext.hashCode() == mEditTextList.get(i).getEditText().hashCode()) {
                return i;
            }
        }
        // An EditText that is not in the list is treated as position 0.
        return 0;
    }


}
