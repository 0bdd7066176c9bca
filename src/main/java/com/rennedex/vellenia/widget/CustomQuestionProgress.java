/*
 * A segmented progress bar made of equal-width cells inside one horizontal LinearLayout.
 * setTotalProgress rebuilds the cells, inflating each from a small layout and giving it the empty
 * background. setCurrentProgress paints the leading cells with the filled background. The
 * constructor starts with 100 cells, so the container must already be bound when the superclass
 * constructor returns.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class CustomQuestionProgress extends BaseView {

    LinearLayout mLlProgress;

    private int currentProgress;
    private int totalProgress ;

    public CustomQuestionProgress(Context context) {
        this(context, null);
    }

    public CustomQuestionProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomQuestionProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_question_progress;
    }


    private void initView() {
        setTotalProgress(100);
    }

    public void setTotalProgress(int progress) {
        // Zero or negative totals are ignored, which leaves the existing cells and totalProgress
        // untouched.
        if (progress <= 0) return;
        totalProgress=progress;
        // Because old cells are removed first, calling this again also drops any filled state.
        mLlProgress.removeAllViews();
        for (int i = 0; i < progress; i++) {
            View inflate = View.inflate(mContext, R.layout.question_progress, null);
            inflate.findViewById(R.id.progress).setBackgroundResource(R.drawable.shape_question_progress_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // Width 0 with weight 1 splits the container evenly; for example, 10 cells in a 500 px
            // container are 50 px each.
            layoutParams.weight=1;
            layoutParams.width=0;
            mLlProgress.addView(inflate,layoutParams);
        }
    }

    /**
     * Negative values are clamped to 0. Only cells with an index below progress are set to filled,
     * and cells at or above it keep whatever background they already had. A progress larger than
     * the cell count fills every cell.
     */
    public void setCurrentProgress(int progress) {
        if (progress<0){ progress=0;}
        this.currentProgress = progress;
        for (int i = 0; i < mLlProgress.getChildCount(); i++) {
            if ((i<progress)&&(i<mLlProgress.getChildCount())){
                mLlProgress.getChildAt(i).findViewById(R.id.progress).setBackgroundResource(R.drawable.shape_question_progress);
            }
        }
    }
}
