/*
 * Shows a sign-in screen for an activity. initView makes the cover close the screen and makes the
 * sign-in button send a sign-in request through NetworkManager. The request's result flows to
 * onCallback, onError and onComplete, and its subscription is stored in the base activity's
 * mDisposableContainer. showAlertDialog builds a one-button TwoButtonNomalPop anchored on mRlRoot
 * and disables the sign-in button once the confirm view is pressed. The view fields it uses are
 * filled by the generated ViewBinder.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.CourseCatalogueVO;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 活动
 */

public class ActivitySignActivity extends BaseActivity {

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 结果
     *
     * @param vo
     */
    private void onResult(List<CourseCatalogueVO> vo) {
        Glide.with(getActivity()).load("").into(mIvImg);
        mTvTitle.setText("");
        mTvApplyTime.setText(String.format("时间:%s至%s"));
        mTvAddress.setText("发布:");
        mTvContent.setText("");
    }

    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvApplyTime;
    TextView mTvActivityTime;
    TextView mTvAddress;
    TextView mTvContent;
    Button mBtnSignIn;
    ImageView mCover;
    RelativeLayout mRlRoot;
    private TwoButtonNomalPop pop;

    @Override
    protected void initView() {
        super.initView();
        // Tapping the cover finishes the activity, so the cover works as a close area around the
        // content.
        mCover.setOnClickListener((view) -> {
            finish();
        });
        mBtnSignIn.setOnClickListener(view -> {
            signIn();
        });
        pop = new TwoButtonNomalPop(mRlRoot, getActivity(), R.layout.pop_two_button_normal);
    }

    /**
     * 签到
     */
    private void signIn() {
        // compose(t()) applies the base activity's shared transformer before subscribing, and the
        // resulting Disposable joins the screen's other subscriptions in mDisposableContainer.
        Disposable disposable = NetworkManager.getRequest().saveActivitySignStatus(null)
                .compose(t())
                .subscribe(this::onCallback, this::onError, this::onComplete);
        mDisposableContainer.add(disposable);
    }


    /**
     * 返回
     *
     * @param vo
     */
    private void onBack(List<CourseCatalogueVO> vo) {
        showAlertDialog("感谢您参与此次活动！");
    }

    private void onCallback(String msg) {
    }

    /**
     * Each call creates a fresh pop anchored on mRlRoot, hides its cancel button, and leaves only
     * the confirm path.
     */
    private void showAlertDialog(String msg) {
        TwoButtonNomalPop pop = new TwoButtonNomalPop(mRlRoot, getActivity(), R.layout.pop_two_button_normal);
        pop.setGoneCancelBtn();
        pop.setTitle("提示");
        pop.setContent(msg);
        pop.setGoneCancelBtn();
        pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm view tv_queding closes the pop, and it also disables mBtnSignIn
                // so the button cannot be pressed again on this screen.
                if (v.getId() == R.id.tv_queding) {
                    pop.dismiss();
                    mBtnSignIn.setEnabled(false);
                }
            }
        });
        pop.showAtLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }
}
