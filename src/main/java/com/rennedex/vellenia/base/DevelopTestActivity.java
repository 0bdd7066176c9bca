/*
 * Debug screen for switching the server address: two buttons fill the text field with preset URLs,
 * and confirm hands the typed URL to NetworkManager, opens the main screen and broadcasts a
 * logout.
 */
package com.rennedex.vellenia.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.events.LogoutEvent;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class DevelopTestActivity extends BaseActivity {


    public static void start(Context context) {
        Intent starter = new Intent(context, DevelopTestActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develop_test;
    }

    /**
     * Assigned by DevelopTestActivity$$ViewBinder; package-private so that class can reach it.
     */
    EditText mEtUrl;

    public void onViewClicked(View view) {
        // Ids other than the two preset buttons leave the field unchanged.
        switch (view.getId()) {
            case R.id.btn_dev:
                mEtUrl.setText("https://test.example");
                break;
            case R.id.btn_release:
                mEtUrl.setText("https://release.example");
                break;
        }
    }

    public void onConfirm() {
        // The URL is stored before init runs, and the field's text is taken as typed, even when
        // empty.
        NetworkManager.getInstance().setUrl(mEtUrl.getText().toString());
        NetworkManager.getInstance().init();
        MainActivity.start(this);
        EventBus.getDefault().post(new LogoutEvent());
    }


}
