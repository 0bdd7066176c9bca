/*
 * A list section header showing a title, an optional right-hand icon, a right-hand text and a left
 * line. The constructor reads the title, tag and icon visibility from XML attributes and applies
 * them through setTitle and showRightIcon. Later setters change the bound views directly.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

/**
 * DESCRIBE：头部布局
 */
public class CustomListHead extends BaseView {
    TextView mTitle;
    View mViewLeftLine;
    ImageView mIvHeadRight;//右侧按钮
    TextView mTvRight;

    private boolean showRightIcon;
    private String title;
    private String tag;

    public CustomListHead(Context context) {
        this(context, null);
    }

    public CustomListHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomListHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // show_right_icon defaults to false, so the icon stays hidden unless the attribute says
        // otherwise. The array is recycled only after the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.list_head, defStyleAttr, 0);
        title = array.getString(R.styleable.list_head_title);
        tag = array.getString(R.styleable.list_head_tag);
        showRightIcon = array.getBoolean(R.styleable.list_head_show_right_icon, false);
        array.recycle();
        initView();
    }

    private void initView() {
        setTitle(title);
        showRightIcon(showRightIcon);
    }

    // 主标题
    public void setTitle(String title) {
        // If the title view is not bound, the call returns before storing the text, so getTitle
        // keeps the earlier value.
        if (mTitle == null) return;
        this.title = title;
        mTitle.setText(title);
    }

    //设置标题颜色
    public void setTitleColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) return;
        if (mTitle == null) return;
        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException on text it cannot parse.
        mTitle.setTextColor(Color.parseColor(colorStr));
    }

    //右侧时间显示
    public void setmTvTime(String time) {
        // There is no null check here, so the right-hand text view must already be bound; setting
        // a time also forces it visible.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(time);
    }

    public void setRightTitleColor(int color) {
        mTvRight.setTextColor(color);
    }

    public void setmTvTimeVisibility(int visible) {
        mTvRight.setVisibility(visible);
    }

    public void setLeftLineBg(int resId) {
        if (mViewLeftLine == null)
            return;
        mViewLeftLine.setBackgroundResource(resId);
    }

    public String getTitle() {
        return title;
    }

    public TextView getTitleView() {
        return mTitle;
    }

    // 显示右侧按钮
    public void showRightIcon(boolean showIcon) {
        if (mIvHeadRight == null) return;
        mIvHeadRight.setVisibility(showIcon ? VISIBLE : View.GONE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_list_head;
    }

    public void setTitleBold() {
        // Replaces the whole typeface with the default bold one, so any custom font set earlier is
        // lost.
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
