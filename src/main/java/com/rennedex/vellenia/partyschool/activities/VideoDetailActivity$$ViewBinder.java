/*
 * Connects the views in VideoDetailActivity's layout to the activity's fields and attaches its
 * click handlers. bind looks up each view by id through the Finder, casts it to the field's type
 * and stores it on the target. The share, collect and back views get debouncing listeners that
 * call onShare, collect and onBack. unbind clears only the nine view fields that bind set; it does
 * not remove any listener.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.VideoPlayerView;

/**
 * 视频详情页的视图绑定
 */
public class VideoDetailActivity$$ViewBinder<T extends VideoDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description naming the field or method, which ButterKnife puts in the
     * exception it throws when a required id is not in the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mTvSource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_source, "field 'mTvSource'"), R.id.tv_source, "field 'mTvSource'");
        target.mWebContent = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.web_content, "field 'mWebContent'"), R.id.web_content, "field 'mWebContent'");
        // The share icon is both stored in a field and given a click handler, so it is looked up
        // once into view and reused for both steps.
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onShare'");
        target.mIvShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        // A debouncing listener ignores clicks that arrive in quick succession, so one burst of
        // taps opens the share popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });
        target.mPlayerView = (VideoPlayerView) finder.castView((View) finder.findRequiredView(source, R.id.vp_video, "field 'mPlayerView'"), R.id.vp_video, "field 'mPlayerView'");
        target.mCvComment = (CommentView) finder.castView((View) finder.findRequiredView(source, R.id.cv_comments, "field 'mCvComment'"), R.id.cv_comments, "field 'mCvComment'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        // The divider is stored as a plain View, so the result needs no castView check.
        target.mViewLineComment = (View) finder.findRequiredView(source, R.id.view_line_comment, "field 'mViewLineComment'");
        target.mCovComment = (CommentOperateView) finder.castView((View) finder.findRequiredView(source, R.id.cov_comment, "field 'mCovComment'"), R.id.cov_comment, "field 'mCovComment'");
        // The collect and back icons are never stored in fields; they are looked up only to attach
        // listeners.
        view = (View) finder.findRequiredView(source, R.id.iv_collect, "method 'collect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collect();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    /**
     * Only the fields assigned in bind are cleared. The listeners created there stay on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mTvTime = null;
        target.mTvSource = null;
        target.mWebContent = null;
        target.mIvShare = null;
        target.mPlayerView = null;
        target.mCvComment = null;
        target.mTvTitle = null;
        target.mViewLineComment = null;
        target.mCovComment = null;
    }
}
