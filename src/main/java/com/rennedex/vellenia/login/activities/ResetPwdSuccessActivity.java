/*
 * Confirms a finished password reset and sends the user on to the password login screen. Both exit
 * and any call to onBack lead to LoginPwdActivity.start in place of the base back handling.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;

public class ResetPwdSuccessActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPwdSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd_success;
    }

    @Override
    public void exit() {
        // Passes null because onBack here never reads its view.
        onBack(null);
    }

    @Override
    protected void onBack(View view) {
        LoginPwdActivity.start(this);
    }
}
