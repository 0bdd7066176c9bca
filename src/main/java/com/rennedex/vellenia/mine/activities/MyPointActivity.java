/*
 * Opens the study-credit screen from any Context; it adds only its layout choice on top of
 * BaseActivity.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;

public class MyPointActivity extends BaseActivity {

    /**
     * 我的学习积分
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyPointActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_study_credit;
    }

}
