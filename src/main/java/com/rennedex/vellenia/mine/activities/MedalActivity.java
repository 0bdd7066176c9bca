/*
 * Fills a flexbox container with six MedalView items, each sized from the screen width.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.mine.widgets.MedalView;
import com.rennedex.vellenia.utils.PhoneHelper;

public class MedalActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_medal;
    }

    FlexboxLayout mMedalView;


    public static void start(Context context) {
        Intent intent = new Intent(context, MedalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        for (int i = 0; i < 6; i++) {
            // Uses three quarters of the screen width. On a 1080-pixel screen w is 810, and
            // integer math gives h = 810 * 285 / 255 = 905.
            int w = (int) (PhoneHelper.getScreenWidth(this) * 0.75);
            // keep the 255:285 aspect ratio of the medal
            int h = w * 285 / 255;
            MedalView medalView = new MedalView(this);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(w, h);
            // Items are separated by a 32dp right margin converted to pixels. The sixth item (i ==
            // 5) gets none, so no gap trails the last one.
            params.rightMargin = PhoneHelper.dip2px(this, i == 5 ? 0 : 32);
            medalView.setLayoutParams(params);
            mMedalView.addView(medalView);
        }
    }
}
