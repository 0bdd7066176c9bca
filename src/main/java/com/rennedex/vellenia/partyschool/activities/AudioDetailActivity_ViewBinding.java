/*
 * Connects an AudioDetailActivity to fifteen views of its layout, and routes seven of them to
 * click handlers. The test button and the test icon both call onTest. The like icon and the like
 * count both call like. The comment text calls comment with the clicked view. The download and
 * collect icons each call their own method. The constructor assigns every field and keeps a
 * private copy of each clickable view. unbind nulls all fields, then strips the seven listeners,
 * and may run only once.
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
import com.rennedex.vellenia.home.wighets.AudioPlayerView;
import com.rennedex.vellenia.widget.CommentView;

public class AudioDetailActivity_ViewBinding implements Unbinder {
  private AudioDetailActivity target;

  /**
   * Each view field holds a clickable view only so that unbind can remove its listener. This works
   * even after the activity's own fields are cleared.
   */
  private View viewBtnTest;

  private View viewIvLike;

  private View viewTvLikeCount;

  private View viewTvComment;

  private View viewIvTest;

  private View viewIvDownload;

  private View viewIvCollect;

  @UiThread
  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    // The window's decor view is the root that is searched, so the content view has to be in place
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDetailActivity_ViewBinding(final AudioDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
    // mViewLineComment is fetched as a plain View, so any view class with that id passes; only a
    // missing id throws.
    target.mViewLineComment = Utils.findRequiredView(source, R.id.view_line_comment, "field 'mViewLineComment'");
    target.mAudioView = Utils.findRequiredViewAsType(source, R.id.ap_player, "field 'mAudioView'", AudioPlayerView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mCvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'mCvComment'", CommentView.class);
    // A clickable view is found once and then cast in a separate step. The same object then
    // becomes both the activity field and the view that carries the listener. The description
    // string names both the field and the method, so a failure message points to both.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'mBtnTest' and method 'onTest'");
    target.mBtnTest = Utils.castView(view, R.id.btn_test, "field 'mBtnTest'", Button.class);
    viewBtnTest = view;
    // Like every listener here, the debouncing wrapper drops a quick repeat click. The anonymous
    // class captures the final target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTest();
      }
    });
    target.mOperations = Utils.findRequiredViewAsType(source, R.id.ll_operations, "field 'mOperations'", LinearLayout.class);
    // The like icon and the like count share the like handler, so tapping either one has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'like'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    viewIvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'mTvLikeCount' and method 'like'");
    target.mTvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
    viewTvLikeCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.like();
      }
    });
    // Only comment receives the clicked view; the other handlers in this class take no argument.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'comment'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment(v);
      }
    });
    // This icon and the test button both call onTest.
    view = Utils.findRequiredView(source, R.id.iv_test, "field 'mIvTest' and method 'onTest'");
    target.mIvTest = Utils.castView(view, R.id.iv_test, "field 'mIvTest'", ImageView.class);
    viewIvTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onDownload'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    viewIvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'collect'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are removed. This order is harmless,
    // because listener removal uses the binding's own view copies rather than the activity's
    // fields.
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mFlTags = null;
    target.mViewLineComment = null;
    target.mAudioView = null;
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

    // Each listener captured the activity, so removing them stops these views from keeping it
    // reachable after unbind.
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewTvLikeCount.setOnClickListener(null);
    viewTvLikeCount = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvTest.setOnClickListener(null);
    viewIvTest = null;
    viewIvDownload.setOnClickListener(null);
    viewIvDownload = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
  }
}
