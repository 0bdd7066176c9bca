/*
 * Screen that only hands its layout to BaseActivity, plus a static start helper that launches it
 * from a Context with no extras.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;

public class AcquaintanceSubmitActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, AcquaintanceSubmitActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acquaintance_submit;
    }
}
