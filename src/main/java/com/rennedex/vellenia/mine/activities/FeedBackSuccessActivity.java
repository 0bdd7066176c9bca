/*
 * Confirmation screen shown after feedback is sent. start opens it without extras, and the back
 * button hands the clicked view to BaseActivity's onBack.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;

public class FeedBackSuccessActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_success;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackSuccessActivity.class);
        context.startActivity(intent);
    }

    public void back(View view) {
        onBack(view);
    }
}
