/*
 * Connects fourteen views of the activity detail screen to fields and sets debounced click
 * listeners on btn_join, tv_input, tv_like_count and iv_like. Each field goes through
 * findRequiredView, which throws when the id is missing, and then castView, which fails when the
 * view's class does not match the field. Every listener forwards to a method on the target:
 * onJoinOrPic and onInput receive the clicked view, while like takes no argument. The lookups run
 * in the order written, so the first missing id stops bind and leaves the later fields unset.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

/**
 * Wires ActivityDetailActivity's view fields and its four click listeners. unbind() clears the
 * fields set here.
 */
public class ActivityDetailActivity$$ViewBinder<T extends ActivityDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        // The web view is bound like any other field; no settings or clients are applied here.
        view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
        target.mWvContent = finder.castView(view, R.id.wv_content, "field 'mWvContent'");
        view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'mTvActivityTime'");
        target.mTvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'mTvActivityTime'");
        view = finder.findRequiredView(source, R.id.tv_activity_address, "field 'mTvActivityAddress'");
        target.mTvActivityAddress = finder.castView(view, R.id.tv_activity_address, "field 'mTvActivityAddress'");
        view = finder.findRequiredView(source, R.id.tv_activity_end_time, "field 'mTvActivityEndTime'");
        target.mTvActivityEndTime = finder.castView(view, R.id.tv_activity_end_time, "field 'mTvActivityEndTime'");
        view = finder.findRequiredView(source, R.id.tv_activity_price, "field 'mTvActivityPrice'");
        target.mTvActivityPrice = finder.castView(view, R.id.tv_activity_price, "field 'mTvActivityPrice'");
        // tv_join1 and tv_join2 are bound as fields only, with no listeners.
        view = finder.findRequiredView(source, R.id.tv_join1, "field 'mTvJoin1'");
        target.mTvJoin1 = finder.castView(view, R.id.tv_join1, "field 'mTvJoin1'");
        view = finder.findRequiredView(source, R.id.tv_join2, "field 'mTvJoin2'");
        target.mTvJoin2 = finder.castView(view, R.id.tv_join2, "field 'mTvJoin2'");
        // One lookup fills the mBtnJoin field and carries the click listener.
        view = finder.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onJoinOrPic'");
        target.mBtnJoin = finder.castView(view, R.id.btn_join, "field 'mBtnJoin'");
        // Debouncing drops rapid repeat clicks, so a double tap opens the confirmation dialog once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onJoinOrPic(clicked);
                }
            });
        // The comments view is bound as a field only; no listener is set on it here.
        view = finder.findRequiredView(source, R.id.cv_comments, "field 'mCvComments'");
        target.mCvComments = finder.castView(view, R.id.cv_comments, "field 'mCvComments'");
        view = finder.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onInput'");
        target.mTvInput = finder.castView(view, R.id.tv_input, "field 'mTvInput'");
        // Debounced like the join button, so a quick double tap on the input row calls onInput
        // once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onInput(clicked);
                }
            });
        // The like count and the like icon are separate views, and both call like().
        view = finder.findRequiredView(source, R.id.tv_like_count, "field 'mTvLike' and method 'like'");
        target.mTvLike = finder.castView(view, R.id.tv_like_count, "field 'mTvLike'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    // like() takes no view, so the target cannot tell whether the count or the
                    // icon was tapped.
                    target.like();
                }
            });
        view = finder.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'like'");
        target.mIvLike = finder.castView(view, R.id.iv_like, "field 'mIvLike'");
        // DebouncingOnClickListener shares one enabled flag across all its instances, so taps on
        // the count and the icon in the same frame reach like() only once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.like();
                }
            });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the four click listeners remain set on their views.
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
    }
}
