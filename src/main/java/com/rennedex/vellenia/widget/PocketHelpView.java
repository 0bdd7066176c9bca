/*
 * A compound view with an icon, a title and a message-count label, laid out from pocket_help_view.
 * The constructors chain to the three-argument one, which reads the styled attributes and then
 * applies them through the public setters. Those setters also change the views later. Each setter
 * except showMsg does nothing while its view is unbound.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class PocketHelpView extends BaseView {

    /**
     * Assigned by PocketHelpView$$ViewBinder.
     */
    ImageView mIvIcon;
    TextView mTvTitle;
    TextView mTvMsg;

    private Drawable icon;
    private String title;
    private String msgCount;
    private boolean msgShow;

    public PocketHelpView(Context context) {
        this(context, null);
    }

    public PocketHelpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PocketHelpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttributes(context, attrs);
        initView();
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PocketHelpView);
        // The indexes are positions in the PocketHelpView styleable array; getDrawable and
        // getString return null for unset attributes, and the message stays hidden unless set.
        icon = typedArray.getDrawable(0);
        title = typedArray.getString(3);
        msgCount = typedArray.getString(1);
        msgShow = typedArray.getBoolean(2, false);
        // Returns the array to the pool; it must not be read after this.
        typedArray.recycle();
    }

    private void initView() {
        setIcon(icon);
        setTitle(title);
        setmsgCount(msgCount);
        showMsg(msgShow);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pocket_help_view;
    }

    public void showMsg(boolean show) {
        // There is no null check here, so mTvMsg must already be bound when initView calls this.
        mTvMsg.setVisibility(show?VISIBLE:GONE);
    }

    public void setmsgCount(String msg) {
        if(mTvMsg != null) {
            mTvMsg.setText(msg);
        }
    }

    public void setTitle(String title) {
        if(mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void setIcon(Drawable iconDrawable) {
        // A null drawable keeps whatever image the layout already shows.
        if(mIvIcon != null && iconDrawable != null) {
            mIvIcon.setImageDrawable(iconDrawable);
        }
    }

    public void setIcon(int id) {
        // -1 leaves the current image in place.
        if(id == -1) return;

        if(mIvIcon != null) {
            mIvIcon.setImageResource(id);
        }
    }
}
