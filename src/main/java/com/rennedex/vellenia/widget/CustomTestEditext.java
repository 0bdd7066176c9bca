/*
 * One numbered answer input: a label showing the position in parentheses, and an EditText whose
 * every change is reported with an index to a ResultCallBack. setData sets the label and attaches
 * the text watcher. setResultCallBack supplies the receiver and also overwrites the index the
 * watcher reports, because the watcher reads mIndex at the moment each change happens.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class CustomTestEditext extends BaseView {

    TextView mTvAnswer1;
    EditText mEdAnswer2;
    private int mIndex=0;

    public CustomTestEditext(Context context) {
        super(context);
    }

    public void setData(int position) {
        mIndex = position;
        // The label is one-based, so position 0 shows "(1)".
        mTvAnswer1.setText(String.format("(%s)", (position + 1) + ""));
        // The watcher reads mIndex and resultCallBack when each change happens, so a callback set
        // after setData still takes effect.
        mEdAnswer2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a callback is set are dropped, not queued.
                if (resultCallBack != null) {
                    resultCallBack.returnResult(s.toString(), mIndex);
                }

            }
        });
    }

    /**
     * Text set here also triggers the watcher, so it is reported to the callback the same way as
     * user input.
     */
    public void setText(String s) {
        mEdAnswer2.setText(s);
    }

    public void isEnable(boolean enable) {
        mEdAnswer2.setEnabled(enable);
    }

    private ResultCallBack resultCallBack;
    /**
     * i replaces the index given to setData, and the callback receives it from then on.
     */
    public void setResultCallBack(ResultCallBack resultCallBack, int i) {
        mIndex = i;
        this.resultCallBack = resultCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_custom_test_editext;
    }

    public interface ResultCallBack {
        void returnResult(String result, int i);
    }
}
