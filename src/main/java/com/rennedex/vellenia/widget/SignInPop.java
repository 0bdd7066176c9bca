/*
 * Full-screen check-in dialog that shows a consecutive-day count and one button whose text changes
 * after sign-in. Callers build it with create, fill it with setNotSigned, later switch it with
 * setSigned, and show it. The button passes the current signed flag to the SignInListener. Tapping
 * the background dismisses the dialog.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.PhoneHelper;

/**
 * 功能描述：主页签到弹窗
 */
public class SignInPop extends PopupWindow {
    /**
     * Holds the last pop made by create. show and init act on it rather than on this, so show
     * displays the newest instance whichever object it is called on.
     */
    private static SignInPop mInstance;
    private View mContentView;

    TextView mTvTipTitle;

    TextView mTvSignDay;

    Button mBtnSignIn;
    ConstraintLayout cl_parent;

    private boolean bIsSigned;
    private int continousDays;

    public static SignInPop create(Context context) {
        mInstance = null;
        mInstance = new SignInPop(context);
        mInstance.init(context);
        return mInstance;
    }

    public void show(View parent) {
        mInstance.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public SignInPop(Context context) {
        super(context);
    }

    private void init(Context ctx) {
        mContentView = View.inflate(ctx, R.layout.pop_sign_in, null);
        // Binds mInstance, so init must run after create has assigned it.
        ButterKnife.bind(mInstance, mContentView);

        setContentView(mContentView);
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setClippingEnabled(false);

        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(ctx));
    }

    public void signIn() {
        if (null != mSiginListener) {
            mSiginListener.onStudySignIn(bIsSigned);
        }
    }

    public void cancel() {
        dismiss();
    }

    public void setNotSigned(int days) {
        continousDays = days;
        bIsSigned = false;
        mTvSignDay.setText(String.valueOf(days));
        mTvTipTitle.setText("Hi,同志您好！");
        mTvTipTitle.setTextColor(Color.parseColor("#000000"));
        mBtnSignIn.setText("签到");
    }

    public void setSigned() {
        // Adds one to the count from setNotSigned, so 4 becomes 5. Each further call adds one
        // more.
        ++continousDays;
        bIsSigned = true;
        mTvSignDay.setText(String.valueOf(continousDays));
        mTvTipTitle.setText("签到成功");
        mTvTipTitle.setTextColor(Color.parseColor("#D01815"));
        mBtnSignIn.setText("查看打卡详情");
    }

    public void setPadding(int padding) {
        // Zero means use the navigation bar height; any other value is used as given.
        int p = padding == 0 ? (padding + PhoneHelper.getNavHeight(mContentView.getContext())) : padding;
        mContentView.setPadding(0, 0, 0, p);
    }

    public interface SignInListener {
        void onStudySignIn(boolean isSigned);
    }

    private SignInListener mSiginListener;

    public void setSiginListener(SignInListener mSiginListener) {
        this.mSiginListener = mSiginListener;
    }
}
