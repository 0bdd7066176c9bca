/*
 * Builds a feed-style cell whose FlexboxLayout is filled with one of three random placeholder
 * layouts: a DynamicRefCell, one tall image, or a grid of one to nine square images. The
 * constructor chain ends in setupFakedata with a random type. The method can be called again
 * later, because it first empties the container.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.partyschool.widgets.DynamicRefCell;
import com.rennedex.vellenia.utils.PhoneHelper;

import java.util.Random;

/**
 * @description: 个人中心--动态cell
 */
public class MyDynamicCell extends BaseView {
    /**
     * 图片集合
     */
    @Bind(R.id.fl_content)
    FlexboxLayout mPicContent;

    public MyDynamicCell(Context context) {
        this(context, null);
    }

    public MyDynamicCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDynamicCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // nextInt(3) yields 0, 1 or 2, which match the three branches. mPicContent must already be
        // non-null when the super constructor returns, or this call fails.
        setupFakedata(new Random().nextInt(3));
    }

    /**
     * 模拟数据，随机类型，随机数量
     */
    public void setupFakedata(int type) {
        // Clearing first stops repeated calls from stacking views. A type outside 0 to 2 leaves
        // the container empty.
        mPicContent.removeAllViews();

        //1.引用内容
        if (type == 0) {
            DynamicRefCell refCell = new DynamicRefCell(getContext());
            mPicContent.addView(refCell);
        }
        //2.单图
        if (type == 1) {
            int width = PhoneHelper.dip2px(getContext(), 160);
            int height = PhoneHelper.dip2px(getContext(), 240);
            ImageView iv = new ImageView(getContext());
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(width, height);
            iv.setLayoutParams(params);
            iv.setImageResource(R.mipmap.img_study_from_xi);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mPicContent.addView(iv);
        }
        //3.多图
        if (type == 2) {
            //每张图固定宽度
            int width = (PhoneHelper.getScreenWidth(getContext()) - PhoneHelper.dip2px(getContext(), 85)) / 3;
            // Suppose the screen is 1080 px wide and dip2px of 85 gives 255 px. Then the width
            // above is (1080 - 255) / 3 = 275 px, using integer division. The count runs from 1 to
            // 9, because nextInt(9) returns 0 to 8.
            int count = new Random().nextInt(9) + 1;//最多9张图
            for (int i = 0; i < count; i++) {
                ImageView iv = new ImageView(getContext());
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(width, width);
                // Indices 2, 5 and 8, the last of each group of three, get no right margin. All
                // other images get dip2px(5). Every image gets the same bottom margin.
                params.rightMargin = i % 3 == 2 ? 0 : PhoneHelper.dip2px(getContext(), 5);
                params.bottomMargin = PhoneHelper.dip2px(getContext(), 5);
                iv.setLayoutParams(params);
                iv.setImageResource(R.mipmap.img_study_from_xi);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mPicContent.addView(iv);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_my_dynamic;
    }
}
