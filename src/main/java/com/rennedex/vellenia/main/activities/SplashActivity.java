/*
 * Shows a splash screen with a skip countdown. When the stored previous version code is below 85,
 * it also shows an agreement popup with tappable links to the user agreement and privacy policy.
 * Leaving the screen needs two flags. timeEnd is set when the countdown completes or skip is
 * tapped. requestPermission is set right away when there is no update, on confirming the popup, or
 * on a permission result. Whichever flag arrives second calls jump, which opens the guide, main or
 * password login screen and finishes this one.
 */
package com.rennedex.vellenia.main.activities;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseApplication;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.home.activities.GuideActivity;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.MyClickableSpan;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    ImageView mIvWelcome;
    TextView mTvSkip;
    private int timeCount = 3;
    private boolean requestPermission = false;
    private boolean timeEnd = false;


    /**
     * Guards jump so it navigates at most once, even though skip taps, countdown completion and
     * the popup can each reach it.
     */
    private boolean canSkip = true;

    private boolean isUpdated = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        super.initData();

        // True when the previous version code read from UserData is below 85. This one flag
        // decides both whether the agreement popup appears and whether jump opens the guide
        // screen.
        isUpdated = 85 > UserData.getInstance().getversionCodePre(getActivity());

        // With take(timeCount+1), the interval emits 0 to 3 one second apart. The label shows 3 on
        // subscribe and then 3, 2, 1, 0, and completion follows the fourth tick, about four
        // seconds in.
        mDisposableContainer.add(Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(timeCount+1)
                .compose(RxHelper.threadChange())
                .doOnNext(aLong -> mTvSkip.setText("跳过 "+(timeCount - aLong)))
                .doOnSubscribe(disposable ->mTvSkip.setText("跳过 "+timeCount))
                .doOnComplete(() -> {
                    Log.e(TAG, "initData: doOnComplete  " );
                    countDownFinish();
                })
                .subscribe());
    }

    @Override
    protected void initView() {
        super.initView();

        Log.e(TAG, "initView----------------: screenHeight: "+ PhoneHelper.getScreenHeightReal(getActivity()) +"   screenWidth: " +PhoneHelper.getScreenWidthReal(getActivity()));
        Log.e(TAG, "initView----------------: " + PhoneHelper.getNavHeight(getActivity())+"   "+PhoneHelper.isNavigationBarShowing(getActivity())+"  ,"+"statusHeight :"+PhoneHelper.getStatusHeight(getActivity()));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isUpdated){
                    showAgreePop();
                }
            }
        },1000);
        // Without an update there is no popup to confirm, so the permission flag is set at once.
        // jump still waits for timeEnd unless the countdown has already finished.
        if (!isUpdated) {
            requestPermission = true;
            if (timeEnd) {
                jump();
            }
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_skip) {
            // Skipping only marks the countdown as ended. The interval keeps running, and when its
            // later completion reaches jump, canSkip makes it return early.
            countDownFinish();
        }
    }

    private void countDownFinish() {
        timeEnd = true;
        if (requestPermission) {
            jump();
        }
    }

    private void jump() {
        if (!canSkip) return;
        canSkip = false;
        boolean login = UserData.getInstance().isLogin(this);

        // The update check wins over login state, so an updated install goes to the guide whatever
        // its login state.
        if (isUpdated) { //判断是否有最新版本
            GuideActivity.actionStart(getActivity());
        } else if (login) {
            MainActivity.start(this);
        } else {
            LoginPwdActivity.start(this);
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result, granted or not, sets the permission flag, because grantResults is
        // never inspected.
        requestPermission = true;
        if (timeEnd) {
            jump();
        }
    }


    private void showAgreePop(){
        final PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_agree, null);
        TextView cancelView = contentView.findViewById(R.id.tv_cancel);
        TextView sureView = contentView.findViewById(R.id.tv_sure);
        TextView popContentView = contentView.findViewById(R.id.tv_pop_content);
        // LinkMovementMethod is what lets the clickable spans set below receive taps.
        popContentView.setMovementMethod(LinkMovementMethod.getInstance());
        String s = popContentView.getText().toString().trim();
        // Each bracketed title is six characters long, brackets included, so a span from i to i+6
        // covers exactly one title. For example, a title found at 10 gets the span 10 to 16.
        int gStartIndex = s.indexOf("《用户协议》");
        int blankIndex = s.indexOf("《隐私政策》");


        SpannableStringBuilder spannable =  new SpannableStringBuilder();
        spannable.append(s);
        spannable.setSpan(new MyClickableSpan() {

            @Override
            public void onClick(View v) {
                H5Activity.start(SplashActivity.this,"用户协议",SplashActivity.this.getResources().getString(R.string.xieyi));
            }
        },gStartIndex,gStartIndex+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new MyClickableSpan() {

            @Override
            public void onClick(View v) {
                H5Activity.start(SplashActivity.this,"隐私政策",SplashActivity.this.getResources().getString(R.string.zhengce));
            }
        },blankIndex,blankIndex+6,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        popContentView.setText(spannable);
        mPopupWindow.setContentView(contentView);
        // Outside taps do not dismiss the popup, so it closes only through its two buttons.
        mPopupWindow.setOutsideTouchable(false);

        if (!mPopupWindow.isShowing()){
            mPopupWindow.showAtLocation(mIvWelcome, Gravity.CENTER,0,0);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity and removes the dim flag once the popup closes.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    // Confirming sets the permission flag. initBaseData runs after jump, even when
                    // jump has already called finish.
                    requestPermission = true;
                    if (timeEnd) {
                        jump();
                    }
                    BaseApplication.getInstance().initBaseData();

                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    // Declining closes the screen without navigating anywhere.
                    finish();
                }
            }
        });
    }


}
