/*
 * Opens a screen with a fixed layout: start passes no extras, and getLayoutId supplies the layout
 * id to BaseActivity.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;

public class DynamicDetailActivity extends BaseActivity {

    /**
     * With no extras, the screen cannot vary with its caller.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }
}
