/*
 * Looks up the views of the text detail screen under one root view, stores them in the activity's
 * view fields and attaches click handlers that call the activity's like, comment, collect and
 * onTest methods. Construction must happen before the activity reads any of those fields. unbind
 * is the reverse step: it nulls the activity's fields and detaches every listener that was
 * attached here, and it may run only once.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentView;

public class TextDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. A null value marks bindings as cleared, and unbind checks it for that.
   */
  private TextDetailActivity target;

  /**
   * Views that received a click listener are kept in these fields so unbind can detach the
   * listener even after the activity's own fields are nulled.
   */
  private View btnTestView;

  private View ivLikeView;

  private View tvLikeCountView;

  private View tvCommentView;

  private View ivTestView;

  private View ivCollectView;

  @UiThread
  public TextDetailActivity_ViewBinding(TextDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's inflated
    // layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextDetailActivity_ViewBinding(final TextDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mCvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'mCvComment'", CommentView.class);
    // Lookup and cast are done as two steps because the same view is also needed for the listener
    // and kept in btnTestView. The description names both the field and the method so a failure
    // points at either use.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'mBtnTest' and method 'onTest'");
    target.mBtnTest = Utils.castView(view, R.id.btn_test, "field 'mBtnTest'", Button.class);
    btnTestView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // run onTest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest();
      }
    });
    target.mOperations = Utils.findRequiredViewAsType(source, R.id.ll_operations, "field 'mOperations'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'like'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    // The like count text calls like() just as the like icon does, so tapping either one triggers
    // the same action.
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'mTvLikeCount' and method 'like'");
    target.mTvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'comment'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // comment is the only handler here that receives the clicked view.
        target.comment(p0);
      }
    });
    // The test icon and btn_test share onTest.
    view = Utils.findRequiredView(source, R.id.iv_test, "field 'mIvTest' and method 'onTest'");
    target.mIvTest = Utils.castView(view, R.id.iv_test, "field 'mIvTest'", ImageView.class);
    ivTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest();
      }
    });
    // The download icon is only stored in a field; no handler is attached to it on this screen.
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'collect'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.mViewLineComment = Utils.findRequiredView(source, R.id.view_line_comment, "field 'mViewLineComment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TextDetailActivity target = this.target;
    // Guards against a second unbind; the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mFlTags = null;
    target.mWvContent = null;
    target.mCvComment = null;
    target.mBtnTest = null;
    target.mOperations = null;
    target.mIvLike = null;
    target.mTvLikeCount = null;
    target.mTvComment = null;
    target.mIvTest = null;
    target.mIvDownload = null;
    target.mIvCollect = null;
    target.mViewLineComment = null;

    // Removes each anonymous listener, which holds a reference to the activity, so the views no
    // longer keep the activity reachable after unbinding.
    btnTestView.setOnClickListener(null);
    btnTestView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivTestView.setOnClickListener(null);
    ivTestView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
  }
}
