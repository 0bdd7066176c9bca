/*
 * Renders one popup row: a title showing the SelectItem's name. An item named "删除" is drawn in
 * main_red and every other name in #333333.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entity.SelectItem;

public class SelectItemView extends BaseView {
    TextView mTvTitle;

    public SelectItemView( Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pop_select2;
    }

    public void setData(SelectItem data) {
        // Null leaves the previous text and color, so a reused row keeps its old content.
        if (data == null) return;
        mTvTitle.setTextColor("删除".equals(data.getName()) ? getResources().getColor(R.color.main_red) : Color.parseColor("#333333"));
        mTvTitle.setText(data.getName());
    }
}
