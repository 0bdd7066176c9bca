/*
 * Renders one category entry as a list cell, with its title, a left marker, a background and an
 * unread dot all driven by one ColumnVO. BaseView inflates the layout named by getLayoutId, and
 * the binder fills the view fields that setData then restyles.
 */
package com.rennedex.vellenia.group.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.ColumnVO;

public class ClassifyCell extends BaseView {

    View mViewLeft;
    TextView mTvTitle;
    RelativeLayout mRlRoot;
    View mViewRedDot;

    public ClassifyCell(Context context) {
        super(context);
    }

    public ClassifyCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassifyCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(ColumnVO data) {
        // A null entry changes nothing, so the cell keeps whatever it showed before.
        if (data == null) return;

        mViewRedDot.setVisibility(data.getUnReadFlag() == 1 ? View.VISIBLE : View.GONE);
        mViewLeft.setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // A selected entry gets an opaque white background and an unselected one a fully
        // transparent one, so the parent shows through.
        mRlRoot.setBackgroundColor(Color.parseColor(data.isSelect() ? "#FFFFFF" : "#00000000"));
        mTvTitle.setTextSize(data.isSelect() ? 16 : 12);
        mTvTitle.setTextColor(Color.parseColor(data.isSelect() ? "#BA0800" : "#30353D"));
        mTvTitle.getPaint().setFakeBoldText(data.isSelect());//字体加粗
        mTvTitle.setText(data.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.classify;
    }
}
