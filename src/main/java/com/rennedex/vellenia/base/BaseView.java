/*
 * Abstract FrameLayout base that inflates the subclass layout into itself, binds its ButterKnife
 * fields and sets full-width, wrap-height layout params, all during construction.
 */
package com.rennedex.vellenia.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.rennedex.vellenia.utils.FontUtil;

public abstract class BaseView extends FrameLayout {
    protected Context mContext;
    protected View mContentView;
    public BaseView(Context context) {
        this(context,null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs inside the superclass step of any subclass constructor, so getLayoutId and bound fields
     * must not depend on subclass fields; View.inflate with this as root returns this, so
     * mContentView is the view itself.
     */
    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        View view=View.inflate(mContext,getLayoutId(),this);
        ButterKnife.bind(this,view);
        mContentView=view;
        setLayoutParams();
    }

    public void setLayoutParams(){
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * 设置字体
     */
    public void setFontFamily(int fontFamily, View view) {
        FontUtil.getInstance().setFontFamily(mContext, fontFamily, view);
    }

    protected abstract int getLayoutId();
}
