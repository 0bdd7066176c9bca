/*
 * Entrance screen whose three tappable areas, wired by the generated binder, all call
 * onViewClicked, which first asks the shared OneClick instance whether a click is allowed now.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.utils.OneClick;

public class ActivistEntranceActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivistEntranceActivity.class));
    }

    public void onViewClicked(View view) {
        if (!OneClick.getInstance().canClick()) {
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activist_entrance;
    }
}
