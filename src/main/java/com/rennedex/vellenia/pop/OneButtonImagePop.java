/*
 * Shows a popup with a rounded background image, two close buttons and an optional thank-you
 * message area. initLayout binds the views and registers this class as the click handler for the
 * image and both close buttons. onClick dismisses the popup for either close button and then
 * forwards every click to the inherited onClickListener, so callers can react to image taps as
 * well as closes. The text and visibility setters dereference their views without checks, so they
 * work only after initLayout has run.
 */
package com.rennedex.vellenia.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.PhoneHelper;

public class OneButtonImagePop extends BasePops implements View.OnClickListener {
    private ImageView iv_img;
    private ImageView iv_right_quxiao, iv_quxiao;
    private ImageView iv_left,iv_right;
    private LinearLayout ll_massage_text;
    private TextView tv_name;
    private TextView tv_thank,tv_year;

    public OneButtonImagePop(View view, Context context, int style) {
        super(view, context, style);
    }

    /**
     * Only iv_img and the two close buttons get this listener; the text views and side images
     * never raise clicks here.
     */
    @Override
    public void initLayout(View view, Context context) {
        iv_img = view.findViewById(R.id.iv_img);
        iv_right_quxiao = view.findViewById(R.id.iv_right_quxiao);
        iv_quxiao = view.findViewById(R.id.iv_quxiao);
        ll_massage_text = view.findViewById(R.id.ll_massage_text);
        tv_name = view.findViewById(R.id.tv_name);
        tv_thank = view.findViewById(R.id.tv_thank);
        tv_year = view.findViewById(R.id.tv_year);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        iv_img.setOnClickListener(this);
        iv_right_quxiao.setOnClickListener(this);
        iv_quxiao.setOnClickListener(this);
    }

    /*隐藏*/
    @Override
    public void onClick(View view) {
        // Both close buttons dismiss, and the click still falls through to onClickListener so the
        // caller knows which view was tapped.
        if (view.getId() == R.id.iv_quxiao) {
            dismiss();
        }
        if (view.getId() == R.id.iv_right_quxiao) {
            dismiss();
        }
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * 设置背景图片
     */
    public void setPopBg(Context context, int imgUrl) {
        // Does nothing if called before initLayout, unlike the text setters, which would throw.
        if (iv_img != null) {
            // A 20dp corner radius is converted to pixels for the current screen density; the int
            // overload passes a resource id to Glide.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(PhoneHelper.dip2px(context,20)));
            Glide.with(context).load(imgUrl).apply(options).into(iv_img);
        }
    }

    /**
     * 设置背景图片
     */
    public void setPopBg(Context context, String imgUrl) {
        if (iv_img != null) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(PhoneHelper.dip2px(context,20)));
            Glide.with(context).load(imgUrl).apply(options).into(iv_img);
        }
    }

    /**
     * 显示感谢信息区域
     */
    public void setLlMassageShow() {
        // Makes the message area and both side images visible together; no method here hides them
        // again.
        ll_massage_text.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
    }

    /**
     * 设置名字
     */
    public void setName(String name) {
        tv_name.setText(name);
    }

    /**
     * 设置感谢语
     */
    public void setThank(String thank,String date) {
         // The thank-you text and the date go into separate text views.
         tv_thank.setText(thank);
        tv_year.setText(date);
    }

    /**
     * 隐藏右侧关闭按钮
     */
    public void setRightBtn(){
        // Hides the right-hand close button, leaving the bottom one as the way to close.
        iv_right_quxiao.setVisibility(View.GONE);
    }

    /**
     * 隐藏底部关闭按钮
     */
    public void setDownBtn(){
        iv_quxiao.setVisibility(View.GONE);
    }
}
