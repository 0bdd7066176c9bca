/*
 * Lets the user choose who can see a post with two radio buttons and hands the choice back to the
 * activity that started it for a result. onRight puts "1" for mRb1 or "2" otherwise under
 * "result", sets PERMISSION_RESULT_CODE and finishes; TeamSendDynamicActivity matches on that
 * result code.
 */
package com.rennedex.vellenia.team.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.widget.CustomNavBar;

public class TeamWhoCanSeeActivity extends BaseActivity {
    CustomNavBar mCustomNavBar;
    RadioButton mRb1;
    RadioButton mRb2;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TeamWhoCanSeeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_who_can_see;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onRight(View view) {
        super.onRight(view);
        Intent intent = new Intent();
        // mRb2 is never read, so any state where mRb1 is unchecked, including neither button
        // checked, returns "2".
        String s= mRb1.isChecked()?"1":"2";
        intent.putExtra("result",s);
        setResult(TeamSendDynamicActivity.PERMISSION_RESULT_CODE,intent);
        finish();

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("谁可以看");
        setRightText("完成");
    }
}
