/*
 * Shows a splash layout and moves to the next screen only after two events have both happened: a
 * 500 ms timer has fired and a permission request has returned a result. onCreate starts the
 * permission request and initData starts the timer. Each callback sets its own flag and calls jump
 * only if the other flag is already set, so whichever event comes second triggers navigation. jump
 * picks the next screen from a stored version value and the login state, then finishes this
 * activity.
 */
package com.rennedex.vellenia.main.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import butterknife.Bind;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.home.activities.WelcomeActivity_1;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.PhonePermissionsUtil;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {
    private static final String TAG = "WelcomeActivity";
    @Bind(R.id.iv_welcome)
    ImageView mIvWelcome;

    /**
     * Set once onRequestPermissionsResult runs, whatever the user granted.
     */
    private boolean requestPermission = false;
    private boolean timeEnd = false;

    @Override
    protected void initData() {
        super.initData();

        // The timer subscription is kept in mDisposableContainer with the activity's others;
        // countDownFinish receives the emitted tick but ignores it.
        mDisposableContainer.add(Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(this::countDownFinish));
    }

    @Override
    protected void initView() {
        super.initView();

        // Logs the real screen size and the navigation bar state; nothing else reads these values.
        Log.e(TAG, "initView----------------: " + "screenHeight: " + PhoneHelper.getScreenHeightReal(getActivity()) + "   screenWidth: " + PhoneHelper.getScreenWidthReal(getActivity()));
        Log.e(TAG, "initView----------------: " + PhoneHelper.getNavHeight(getActivity()) + "   " + PhoneHelper.isNavigationBarShowing(getActivity()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhonePermissionsUtil.getInstance().requestPermissions(this);
    }

    private void countDownFinish(long aLong) {
        timeEnd = true;
        if (requestPermission) {
            jump();
        }
    }

    private void jump() {
        // Only a stored value of exactly 50 leads to the main or login screen; any other value
        // opens WelcomeActivity_1, whatever the login state.
        int versionCodePre = UserData.getInstance().getversionCodePre(getActivity());
        boolean isLogin = UserData.getInstance().isLogin(this);
        if (versionCodePre == 50) {
            if (isLogin) {
                MainActivity.start(this);
            } else {
                LoginPwdActivity.start(this);
            }
        } else {
            WelcomeActivity_1.actionStart(getActivity());
        }

        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is set before the check, so a timer that fires later still sees it in
        // countDownFinish and jumps.
        requestPermission = true;
        if (timeEnd) {
            jump();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
