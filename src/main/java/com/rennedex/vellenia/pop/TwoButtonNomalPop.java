package com.rennedex.vellenia.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennedex.vellenia.R;

/**
 * Two-button confirm popup whose outside layout closes it only while cancleable is true.
 */
public class TwoButtonNomalPop extends BasePops implements View.OnClickListener {
    private LinearLayout rl_parent, ll_pop_fire;
    private RelativeLayout mRl_pop_actvvity;

    private TextView tv_button_cancle, tv_button_sure;
    private TextView tv_pop_normal_content, tv_pop_normal_title;
    private ImageView iv_quit, iv_top_bg, iv_top_bg1;

    /**
     * Defaults to true, so tapping ll_pop closes the popup unless setOutCancleable(false) is
     * called.
     */
    private boolean cancleable = true;

    public TwoButtonNomalPop(View view, Context context, int style) {
        super(view, context, style);
    }

    @Override
    public void initLayout(View view, Context context) {
        // tv_queding, ll_pop, tv_quxiao and the title are used without null checks, so the
        // inflated layout must contain them.
        tv_button_sure = view.findViewById(R.id.tv_queding);
        rl_parent = view.findViewById(R.id.ll_pop);
        tv_button_cancle = view.findViewById(R.id.tv_quxiao);
        tv_pop_normal_content = view.findViewById(R.id.tv_pop_normal_content);
        tv_pop_normal_title = view.findViewById(R.id.tv_pop_normal_title);
        iv_top_bg = view.findViewById(R.id.iv_top_bg);
        iv_top_bg1 = view.findViewById(R.id.iv_top_bg1);
        iv_quit = view.findViewById(R.id.iv_quit);
        mRl_pop_actvvity = view.findViewById(R.id.rl_pop_actvvity);
        ll_pop_fire = view.findViewById(R.id.ll_pop_fire);
        tv_button_sure.setOnClickListener(this);
        rl_parent.setOnClickListener(this);
        tv_button_cancle.setOnClickListener(this);
        tv_pop_normal_title.setOnClickListener(this);
        // iv_quit and iv_top_bg1 are checked for null, so layouts without them still work; without
        // iv_top_bg1, setPopBg has nothing to load into.
        if (iv_quit != null) {
            iv_quit.setOnClickListener(this);
        }
        if (iv_top_bg1 != null) {
            iv_top_bg1.setOnClickListener(this);
        }
    }

    /*隐藏*/
    @Override
    public void onClick(View view) {
        // ll_pop closes the popup only while cancleable is true; the cancel button below closes it
        // regardless.
        if (view.getId() == R.id.ll_pop) {
            if (cancleable) {
                dismiss();
            }
        }
        // The confirm button never dismisses here, so closing after confirm is left to
        // onClickListener.
        if (view.getId() == R.id.tv_quxiao) {
            dismiss();
        }
        // Every click reaches the listener, including the title, iv_quit and iv_top_bg1, after any
        // dismiss above has already run.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Controls only taps on ll_pop; the cancel button ignores this flag.
     */
    public void setOutCancleable(boolean cancleable) {
        this.cancleable = cancleable;
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        tv_pop_normal_content.setText(content);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        tv_pop_normal_title.setText(title);
    }

    /**
     * 设置背景图片
     */
    public void setTopBg(int resId) {
        // Ignored when the layout has no iv_top_bg.
        if (iv_top_bg != null) {
            iv_top_bg.setImageResource(resId);
        }
    }

    /**
     * 设置背景图片
     */
    public void setPopBg(Context context, String imgUrl) {
        // Loads the URL with Glide into iv_top_bg1 and does nothing when that view is absent.
        if (iv_top_bg1 != null) {
            Glide.with(context).load(imgUrl).into(iv_top_bg1);
        }
    }

    /**
     * 设置按钮颜色
     */
    public void setButtonColor(int yesColor, int noColor) {
        // Color values are applied as text colors to the confirm and cancel buttons respectively.
        tv_button_sure.setTextColor(yesColor);
        tv_button_cancle.setTextColor(noColor);
    }

    /**
     * 隐藏确定按钮
     */
    public void setGoneSureBtn() {
        // Hides the confirm button with GONE, so it no longer takes space in the layout.
        tv_button_sure.setVisibility(View.GONE);
    }

    /**
     * 隐藏取消按钮
     */
    public void setGoneCancelBtn() {
        tv_button_cancle.setVisibility(View.GONE);
    }

    /**
     * 设置按钮名称
     */
    public void setButtonName(String sureName, String cancleName) {
        tv_button_sure.setText(sureName);
        tv_button_cancle.setText(cancleName);
    }

    /**
     * 在活动布局与火焰布局之间切换显示
     */
    public void setGoneLlPop(boolean flag) {
        // true shows the activity layout and hides the fire layout, and false does the reverse;
        // each view is skipped on its own if missing.
        if (mRl_pop_actvvity != null) {
            mRl_pop_actvvity.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
        if (ll_pop_fire != null) {
            ll_pop_fire.setVisibility(flag ? View.GONE : View.VISIBLE);
        }
    }
}
