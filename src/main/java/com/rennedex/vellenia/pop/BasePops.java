/*
 * Builds a focusable popup that fills the anchor's window. The constructor inflates the layout,
 * binds ButterKnife fields into the subclass and configures the window, and only then calls
 * initLayout. Callers set a click listener and call showAtLocation. Subclasses slide their panels
 * in and out with the two animation helpers.
 */
package com.rennedex.vellenia.pop;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.rennedex.vellenia.utils.PhoneHelper;

/**
 * Full-screen popup over the window of an anchor view. Subclasses find their views in
 * initLayout, which runs from the constructor after the layout is inflated and bound.
 */
public abstract class BasePops extends PopupWindow {

    protected View mAnchor;
    protected Context mContext;
    protected View mContentView;
    /**
     * Clicks the subclass passes on to the caller.
     */
    protected View.OnClickListener onClickListener;

    public BasePops(View anchor, Context context, int layoutResId) {
        super(context);
        this.mAnchor = anchor;
        this.mContext = context;
        mContentView = View.inflate(context, layoutResId, null);
        // Binding before initLayout lets the subclass use its annotated views there. initLayout
        // runs inside the super constructor, so subclass field initializers run after it returns
        // and would overwrite anything assigned to those fields in initLayout.
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key events, which lets back close it, and input fields
        // inside it can get the keyboard.
        setFocusable(true);
        // Full-screen and unclipped, so the window can extend under the navigation bar. The bottom
        // padding keeps content above it.
        setClippingEnabled(false);
        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(context));
        initLayout(mContentView, context);
    }

    public abstract void initLayout(View view, Context context);

    /**
     * Shows the popup centred over the anchor's window.
     */
    public void showAtLocation() {
        // The anchor only supplies the window the popup attaches to; because the popup is full
        // size, both offsets are 0.
        showAtLocation(mAnchor, Gravity.CENTER, 0, 0);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Slides the view up from one height below its place. Posted, so the height is known.
     */
    protected void startBottomInAnimate(View view) {
        view.post(() -> {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0);
            animator.setDuration(300);
            animator.start();
        });
    }

    /**
     * Slides the view down by its height. It does not dismiss the popup.
     */
    protected void startBottomOutAnimate(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight());
        animator.setDuration(300);
        animator.start();
    }
}
