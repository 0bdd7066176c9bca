/*
 * Screen with one switch that turns push notifications on or off through the Umeng PushAgent and
 * stores the result in UserData. initListener first sets the switch from the stored push flag and
 * only then attaches the listener, so restoring the saved state sends no enable or disable call.
 * Each toggle calls enable or disable, and the callback writes the flag: the requested state on
 * success, the previous state on failure.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.data.UserData;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

public class SexActivity extends BaseActivity {

    private static final String TAG = "SexActivity";
    Switch mSwitchSex;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SexActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected void initListener() {
        super.initListener();

        // This must stay before setOnCheckedChangeListener; if it were moved after, every opening
        // of the screen would send an enable or disable request.
        mSwitchSex.setChecked(com.rennedex.vellenia.data.UserData.getInstance().isPush(this));
        mSwitchSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The stored flag is written only from these callbacks, never from the tap
                    // itself.
                    PushAgent.getInstance(getActivity()).enable(new UPushSettingCallback() {
                        @Override
                        public void onSuccess() {
                            //开启推送成功
                            Log.e(TAG, "onSuccess: ");
                            com.rennedex.vellenia.data.UserData.getInstance().setIsPush(getActivity(), true);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            Log.e(TAG, "onFailure: " + s + "  " + s1);
                            //开启推送失败  
                            com.rennedex.vellenia.data.UserData.getInstance().setIsPush(getActivity(), false);
                        }
                    });
                } else {
                    PushAgent.getInstance(getActivity()).disable(new UPushSettingCallback() {
                        @Override
                        public void onSuccess() {
                            Log.e(TAG, "onSuccess: ");
                            //关闭推送成功  
                            com.rennedex.vellenia.data.UserData.getInstance().setIsPush(getActivity(), false);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            Log.e(TAG, "onFailure: " + s + "  " + s1);
                            // A failed disable keeps the stored flag true, the state before this
                            // toggle.
                            com.rennedex.vellenia.data.UserData.getInstance().setIsPush(getActivity(), true);

                        }
                    });
                }


            }
        });

    }
}
