package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentView;

/**
 * Wires ActivityDetailActivity's view fields and its four click listeners. unbind() clears
 * everything set here.
 */
public class ActivityDetailActivity_ViewBinding implements Unbinder {
    private ActivityDetailActivity target;

    private View mBtnJoinView;
    private View mTvInputView;
    private View mTvLikeCountView;
    private View mIvLikeView;

    @UiThread
    public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
        // Looks ids up in the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
        target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
        target.mTvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'mTvActivityAddress'", TextView.class);
        target.mTvActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'mTvActivityEndTime'", TextView.class);
        target.mTvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mTvActivityPrice'", TextView.class);
        target.mTvJoin1 = Utils.findRequiredViewAsType(source, R.id.tv_join1, "field 'mTvJoin1'", TextView.class);
        target.mTvJoin2 = Utils.findRequiredViewAsType(source, R.id.tv_join2, "field 'mTvJoin2'", TextView.class);
        View view;
        // One lookup fills the mBtnJoin field and carries the click listener. mBtnJoinView keeps
        // it so unbind() can detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onJoinOrPic'");
        target.mBtnJoin = Utils.castView(view, R.id.btn_join, "field 'mBtnJoin'", Button.class);
        mBtnJoinView = view;
        // Debouncing drops rapid repeat clicks, so a double tap opens the confirmation dialog
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onJoinOrPic(clicked);
            }
        });
        target.mCvComments = Utils.findRequiredViewAsType(source, R.id.cv_comments, "field 'mCvComments'", CommentView.class);
        view = Utils.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onInput'");
        target.mTvInput = Utils.castView(view, R.id.tv_input, "field 'mTvInput'", TextView.class);
        mTvInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onInput(clicked);
            }
        });
        // The like count and the like icon are separate views, and both call like(). Each keeps
        // its own reference for unbind().
        view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'mTvLike' and method 'like'");
        target.mTvLike = Utils.castView(view, R.id.tv_like_count, "field 'mTvLike'", TextView.class);
        mTvLikeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.like();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'like'");
        target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        mIvLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.like();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDetailActivity target = this.target;
        // Calling unbind() twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;
        target.mWvContent = null;
        target.mTvActivityTime = null;
        target.mTvActivityAddress = null;
        target.mTvActivityEndTime = null;
        target.mTvActivityPrice = null;
        target.mTvJoin1 = null;
        target.mTvJoin2 = null;
        target.mBtnJoin = null;
        target.mCvComments = null;
        target.mTvInput = null;
        target.mTvLike = null;
        target.mIvLike = null;

        // Listeners are detached before references are dropped, so no click reaches the released
        // activity.
        mBtnJoinView.setOnClickListener(null);
        mBtnJoinView = null;
        mTvInputView.setOnClickListener(null);
        mTvInputView = null;
        mTvLikeCountView.setOnClickListener(null);
        mTvLikeCountView = null;
        mIvLikeView.setOnClickListener(null);
        mIvLikeView = null;
    }
}
