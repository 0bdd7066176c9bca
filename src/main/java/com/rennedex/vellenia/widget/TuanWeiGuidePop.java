/*
 * Full-screen guide dialog whose layout id is chosen by the caller, showing a message and a close
 * control. create builds, inflates and binds a new instance, setMsg fills the text, and show
 * displays it. Closing just dismisses the dialog.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.utils.PhoneHelper;

public class TuanWeiGuidePop extends PopupWindow {
    /**
     * Replaced on each create. show displays this newest instance, not necessarily the object it
     * is called on.
     */
    private static TuanWeiGuidePop mInstance;
    TextView mTvCancle;
    TextView mTvContent;
    View mContentView;


    public static TuanWeiGuidePop create(Context context, int layoutId) {
        mInstance = null;
        mInstance = new TuanWeiGuidePop(context);
        mInstance.init(context, layoutId);
        return mInstance;
    }

    public void show(View parent) {
        mInstance.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public TuanWeiGuidePop(Context context) {
        super(context);
    }

    public void setMsg(String msg) {
        // Skips the update while the text field is unbound, for example after unbind.
        if (null != mTvContent) {
            mTvContent.setText(msg);
        }
    }

    private void init(Context ctx, int layoutId) {
        mContentView = View.inflate(ctx, layoutId, null);
        ButterKnife.bind(mInstance, mContentView);

        setContentView(mContentView);
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setClippingEnabled(false);

        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(ctx));
    }

    public void cancel() {
        dismiss();
    }

    public void setPadding(int padding) {
        // Zero substitutes the navigation bar height; any other value, such as 16, is applied as
        // is.
        int p = padding == 0 ? (padding + PhoneHelper.getNavHeight(mContentView.getContext())) : padding;
        mContentView.setPadding(0, 0, 0, p);
    }

}
