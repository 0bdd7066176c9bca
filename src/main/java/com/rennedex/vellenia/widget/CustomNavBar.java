/*
 * A navigation bar view with a back icon, a title, two right icons, a right text and a status-bar
 * spacer, set up from XML attributes and adjusted at runtime through setters. The three-argument
 * constructor reads four styled attributes by index, recycles the array, then initView pushes the
 * values onto the bound child views. That requires the child fields to be assigned by the time the
 * superclass constructor returns. Most setters toggle visibility along with the content, and the
 * background setters accept 0 to clear a color.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.utils.PhoneHelper;

public class CustomNavBar extends BaseView {

    ImageView mIvNavSecondRight;
    ImageView mBack;
    TextView mTitle;
    ImageView mRightIcon;
    TextView mRightText;
    ConstraintLayout mClTitle;
    View mStatusBar;

    private String title;
    private Drawable leftIcon;
    private int titleColor;
    private boolean showBg;

    public CustomNavBar(Context context) {
        this(context, null);
    }

    public CustomNavBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the CustomNavBar styleable, so reordering that
        // styleable changes which value lands in each field.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNavBar, defStyleAttr, 0);
        title = typedArray.getString(2);
        leftIcon = typedArray.getDrawable(0);
        // A missing color yields 0, which initView treats as keeping the layout's own title color.
        titleColor = typedArray.getColor(3, 0);
        // Backgrounds stay as the layout sets them unless this attribute is explicitly false.
        showBg = typedArray.getBoolean(1, true);
        // recycle must come after every read, because the array cannot be used afterwards.
        typedArray.recycle();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_navi_bar;
    }

    private void initView() {
        // The default back icon is set first so that a custom leftIcon, when present, overrides
        // it.
        mBack.setImageResource(R.mipmap.icon_back_gray);
        setTitle(title);
        if (leftIcon != null) {
            mBack.setImageDrawable(leftIcon);
        }
        if (titleColor != 0) {
            mTitle.setTextColor(titleColor);
        }
        // With true nothing changes here; with false both the status bar and the title area get
        // color 0, which is fully transparent.
        showAllBg(showBg);
    }

    public void setOnBackListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    /**
     * One listener serves all three right-side views, so it can only tell them apart by the View
     * it receives.
     */
    public void setOnRightListener(OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
        mRightText.setOnClickListener(listener);
        mIvNavSecondRight.setOnClickListener(listener);
    }

    public void showAllBg(boolean showBg) {
        this.showBg = showBg;
        if (!showBg) {
            setStatusBarBackground(0);
            setTitleBackground(0);
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the icon's space in the layout.
     */
    public void backGone() {
        if (mBack != null)
            mBack.setVisibility(INVISIBLE);
    }

    public void setStatusBarBackground(int color) {
        if (mStatusBar != null)
            mStatusBar.setBackgroundColor(color);
    }

    public void setTitleBackground(int color) {
        if (mClTitle != null)
            mClTitle.setBackgroundColor(color);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Passing -1 hides the icon; any other id shows it with that image.
     */
    public void setRightIcon(int res) {
        mRightIcon.setVisibility(res == -1 ? GONE : VISIBLE);
        mRightIcon.setImageResource(res);
    }

    public void setSecondRightIcon(int res) {
        mIvNavSecondRight.setVisibility(res == -1 ? GONE : VISIBLE);
        mIvNavSecondRight.setImageResource(res);
    }

    /**
     * Same -1 rule as setSecondRightIcon, but the resource becomes the background rather than the
     * image.
     */
    public void setSecondRightIconBg(int res) {
        mIvNavSecondRight.setVisibility(res == -1 ? GONE : VISIBLE);
        mIvNavSecondRight.setBackgroundResource(res);
    }

    public ImageView getIvNavSecondRight() {
        return mIvNavSecondRight;
    }

    /**
     * A null or empty text hides the view, so callers clear it by passing null or "".
     */
    public void setRightText(String text) {
        mRightText.setText(text);
        mRightText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightTextColor(int color) {
        if (mRightText != null)
            mRightText.setTextColor(color);
    }

    public TextView getRightTView() {
        return mRightText;
    }

    /**
     * GONE removes the spacer from the layout entirely, and setStatusBarHeight does not make it
     * visible again.
     */
    public void fitSystem() {
        mStatusBar.setVisibility(GONE);
    }

    /**
     * height is in dp, and zero or negative falls back to 26 dp: 24 becomes dip2px(24), while -1
     * becomes dip2px(26). The layout params are edited in place, so the new height shows on a
     * later layout pass.
     */
    public void setStatusBarHeight(int height) {
        if (mStatusBar != null) {
            mStatusBar.getLayoutParams().height = PhoneHelper.dip2px(mContext, height <= 0 ? 26.0F : height);
        }
    }

}
