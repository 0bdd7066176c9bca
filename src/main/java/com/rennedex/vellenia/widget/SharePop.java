/*
 * Full-screen share popup that slides a panel up from the bottom and shares a web link to WeChat
 * chat or timeline through UMeng. The listener constructor inflates and binds the layout.
 * setActivity and setShareVO supply the context and link data that are read when a row is clicked.
 * Share outcomes come back to this object's callbacks, which log them and forward them to the
 * construction-time listener.
 */
package com.rennedex.vellenia.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SharePop extends PopupWindow implements UMShareListener {
    LinearLayout mContent;

    private View mContentView;
    private Activity mActivity;

    private ShareVO mShareVO;

    public SharePop setActivity(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    public SharePop setShareVO(ShareVO vo) {
        this.mShareVO = vo;
        return this;
    }

    public SharePop(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates and binds the layout, so show and the click handlers need a
     * pop built with it.
     */
    public SharePop(Context context, UMShareListener listener) {
        init(context, listener);
        init(context, listener);
    }

    public void show(View parent) {
        SharePop pop = this;
        pop.showAtLocation(parent.getRootView(), Gravity.CENTER, 0, 0);
        // Posting waits until the panel has been laid out. Before that, getHeight returns 0 and
        // the slide would start at the panel's final position.
        mContent.post(() -> pop.animateIn());
    }

    private void init(Context ctx, UMShareListener listener) {
        this.umShareListener = listener;
        mContentView = View.inflate(ctx, R.layout.pop_share, null);
        ButterKnife.bind(this, mContentView);

        setContentView(mContentView);
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);

        // The window fills the screen with clipping off, so bottom padding equal to the navigation
        // bar height keeps the panel above the bar.
        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(ctx));
    }

    private void animateIn() {
        // Starts one panel height below its resting place and moves to 0 over 300 ms; for example,
        // a 400 px panel starts 400 px down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", mContent.getHeight(), 0);
        animator.setDuration(300);
        animator.start();
    }

    private void animateOut() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", 0, mContent.getHeight());
        animator.setDuration(300);
        animator.start();
        // The 300 ms timer matches the slide duration, so dismiss runs after the panel has left
        // view. Observing on the main thread keeps dismiss on the UI thread.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> dismiss())
                .subscribe();
    }

    public void cancel() {
        animateOut();
    }


    public void onViewClicked(View view) {
        // Without share data there is nothing to send, so a failure toast is shown and the pop
        // closes.
        if (null == mShareVO) {
            ToastUtil.toastLongCenter(mActivity, "分享失败");
            dismiss();
            return;
        }
        // WeChat chat stays the choice for any id not matched below.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        switch (view.getId()) {
            case R.id.ll_share_wechat:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.ll_share_timeline:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
        }
        UMWeb web = new UMWeb(mShareVO.getmShareUrl());
        web.setTitle(mShareVO.getmTitle());
        web.setDescription(mShareVO.getmSubTitle());
        // A thumbnail is attached only when an icon URL is present.
        if (!TextUtils.isEmpty(mShareVO.getmIconUrl())) {
            UMImage image = new UMImage(mActivity, mShareVO.getmIconUrl());
            web.setThumb(image);
        }

        // Passing this as the callback routes outcomes through the overrides below. The pop is
        // dismissed right away, without waiting for them.
        new ShareAction(mActivity).setPlatform(platform).withMedia(web).setCallback(this).share();
        dismiss();
    }


    /**
     * May be null, in which case the callbacks only log.
     */
    private UMShareListener umShareListener;

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e("Leee", "Start");
        if (umShareListener != null) {
            umShareListener.onStart(share_media);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.e("Leee", "Result");
        if (umShareListener != null) {
            umShareListener.onResult(share_media);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("Leee", Utils.format("RequestError : %s", throwable.getMessage()));
        if (umShareListener != null) {
            umShareListener.onError(share_media, throwable);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("Leee", "Cancel" + share_media.getName());
        Log.e("Leee", "Cancel" + SHARE_MEDIA.QZONE.getName());
        if (umShareListener != null) {
            String platform = share_media.getName();
            // QQ and QZone cancellations are reported as results
            if (SHARE_MEDIA.QQ.getName().equalsIgnoreCase(platform) || SHARE_MEDIA.QZONE.getName().equalsIgnoreCase(platform)) {
                umShareListener.onResult(share_media);
            } else {
                umShareListener.onCancel(share_media);
            }
        }
    }
}
