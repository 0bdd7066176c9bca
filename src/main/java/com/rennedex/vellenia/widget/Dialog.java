/*
 * Shows a centered message box in a full-screen PopupWindow, with a title, an optional message and
 * confirm and cancel buttons. Builder.create makes the Dialog and runs init, which inflates the
 * layout and binds the views. The builder methods store texts, colors and listeners, and build
 * copies them onto the views through preShow. show displays the popup, and a tap on either button
 * dismisses it and then calls the matching listener.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * 自定义Dialog
 */
public class Dialog {
    TextView mTitleView;
    TextView mMessageView;
    TextView mConfirmTextView;
    TextView mCancelTextView;
    View mDividerView;

    private View mContentView;
    private Context mContext;

    private String mTitle;
    private String mMessage;
    private String mConfirmText;
    private String mCancelText;

    /**
     * These colors apply to any part whose color the builder does not set.
     */
    private int mTitleColor = Color.BLACK;
    private int mMessageColor = Color.BLACK;
    private int mConfirmColor = Color.parseColor("#D01815");
    private int mCancelColor = Color.BLACK;
    /**
     * Created in init and set to null by dismiss; after that, show does nothing.
     */
    private PopupWindow mPopupWindow;

    private OnCancelListener mCancelListener;
    private OnDismissListener mDismissListener;

    public Dialog(Context context) {
        mContext = context;
    }

    private void init() {
        mContentView = View.inflate(mContext, R.layout.dialog_layout, null);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(mContentView);

        // Binding needs mContentView inflated first, so the views exist before setTitle or preShow
        // touch them.
        ButterKnife.bind(this, mContentView);
    }

    private void preShow() {
        // Views are only hidden here and never shown again, so an empty message or cancel text at
        // build time keeps that part hidden for the life of the Dialog.
        if (TextUtils.isEmpty(mMessage)) {
            mMessageView.setVisibility(View.GONE);
        }
        // An empty cancel text hides the divider along with the cancel button.
        if (TextUtils.isEmpty(mCancelText)) {
            mCancelTextView.setVisibility(View.GONE);
            mDividerView.setVisibility(View.GONE);
        }
        mTitleView.setText(mTitle);
        mMessageView.setText(mMessage);
        mCancelTextView.setText(mCancelText);
        mConfirmTextView.setText(mConfirmText);
        mTitleView.setTextColor(mTitleColor);
        mMessageView.setTextColor(mMessageColor);
        mConfirmTextView.setTextColor(mConfirmColor);
        mCancelTextView.setTextColor(mCancelColor);
    }

    public void show(View anchor) {
        // mPopupWindow is null for a Dialog that never ran init, and again after dismiss.
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
        mPopupWindow = null;
    }

    /**
     * Unlike the other setters, this one writes to the view at once, so it works only after init
     * has bound mTitleView.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        mTitleView.setText(mTitle);
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setConfirmText(String leftString) {
        this.mConfirmText = leftString;
    }

    public void setCancelText(String rightString) {
        this.mCancelText = rightString;
    }

    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
    }

    public void setMessageColor(int messageColor) {
        this.mMessageColor = messageColor;
    }

    public void setConfirmColor(int confirmColor) {
        this.mConfirmColor = confirmColor;
    }

    public void setCancelColor(int cancelColor) {
        this.mCancelColor = cancelColor;
    }

    public void setCancelListener(OnCancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setDismissListener(OnDismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
    }

    /**
     * The popup is closed before the listener runs. The confirm button calls the dismiss listener,
     * while cancelPressed calls the cancel listener.
     */
    public void confirmPressed(View view) {
        dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    public void cancelPressed(View view) {
        dismiss();
        if (mCancelListener != null) {
            mCancelListener.onCancel();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * The constructor inflates and binds the views, the chained calls store settings, and build
     * applies them.
     */
    public static class Builder {

        Dialog dialog;

        public static Builder create(Context context) {
            return new Builder(context);
        }

        private Builder(Context context) {
            dialog = new Dialog(context);
            dialog.init();
        }

        public Builder title(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder message(String msg) {
            dialog.setMessage(msg);
            return this;
        }

        public Builder confirm(String leftString) {
            dialog.setConfirmText(leftString);
            return this;
        }

        public Builder cancel(String rightString) {
            dialog.setCancelText(rightString);
            return this;
        }

        public Builder titleColor(int color) {
            dialog.setTitleColor(color);
            return this;
        }

        public Builder messageColor(int color) {
            dialog.setMessageColor(color);
            return this;
        }

        public Builder confirmColor(int color) {
            dialog.setConfirmColor(color);
            return this;
        }

        public Builder cancelColor(int color) {
            dialog.setCancelColor(color);
            return this;
        }

        public Builder onCancel(OnCancelListener listener) {
            dialog.setCancelListener(listener);
            return this;
        }

        public Builder onDismiss(OnDismissListener listener) {
            dialog.setDismissListener(listener);
            return this;
        }

        /**
         * preShow reads the stored fields once, so after build only setTitle still changes what
         * the views show.
         */
        public Dialog build() {
            dialog.preShow();
            return dialog;
        }
    }
}
