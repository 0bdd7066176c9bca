/*
 * Binds the video detail screen: it finds its views under one root, stores most of them in the
 * activity's fields and routes clicks and grid item taps to the activity's handlers. Several views
 * share a handler. Some handlers get the clicked view, so one method can tell which view was used.
 * The grids report the tapped position. Three buttons get only a listener and no field. unbind
 * nulls every field set here and detaches every listener, using the saved view references, and
 * must run at most once per binding.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.CustomGridView;
import com.rennedex.vellenia.widget.VideoPlayerView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. A null value means unbind has already run.
   */
  private VideoDetailActivity target;

  /**
   * Each of these holds a view that got a listener, so unbind can remove it. Views that are only
   * stored in activity fields have no entry here.
   */
  private View ivShareView;

  private View llEpisodeView;

  private View gvSelectSeriesView;

  private View llSelectSeriesView;

  private View gvDownloadSeriesView;

  private View llDownloadSeriesView;

  private View ivLikeView;

  private View tvLikeCountView;

  private View tvCommentView;

  private View ivTestView;

  private View ivDownloadView;

  private View ivCollectView;

  private View btnTestView;

  private View btnViewCacheView;

  private View btnCacheAllView;

  private View ivBackView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Delegates with the window's decor view as root so every id in the activity layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming mIvShare and onShare if iv_share is missing from the layout
    // or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onShare'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mPlayerView'", VideoPlayerView.class);
    // The episode row and the download icon both call changeState with the clicked view, so the
    // activity can branch on which one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_episode, "field 'mLlEpisode' and method 'changeState'");
    target.mLlEpisode = Utils.castView(view, R.id.ll_episode, "field 'mLlEpisode'", LinearLayout.class);
    llEpisodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeState(p0);
      }
    });
    target.mFlSeries = Utils.findRequiredViewAsType(source, R.id.fl_series, "field 'mFlSeries'", FlexboxLayout.class);
    // The layout id is cv_comments (plural) while the field is mCvComment.
    target.mCvComment = Utils.findRequiredViewAsType(source, R.id.cv_comments, "field 'mCvComment'", CommentView.class);
    view = Utils.findRequiredView(source, R.id.gv_select_series, "field 'mGvSelectSeries' and method 'onPlayItem'");
    target.mGvSelectSeries = Utils.castView(view, R.id.gv_select_series, "field 'mGvSelectSeries'", CustomGridView.class);
    gvSelectSeriesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPlayItem(p2);
      }
    });
    // Both series panels route taps on the container itself to OnEmptyClick, separate from taps on
    // the grid items inside them.
    view = Utils.findRequiredView(source, R.id.ll_select_series, "field 'mLlSelectSeries' and method 'OnEmptyClick'");
    target.mLlSelectSeries = Utils.castView(view, R.id.ll_select_series, "field 'mLlSelectSeries'", LinearLayout.class);
    llSelectSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmptyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_download_series, "field 'mGvDownloadSeries' and method 'onDownloadItem'");
    target.mGvDownloadSeries = Utils.castView(view, R.id.gv_download_series, "field 'mGvDownloadSeries'", CustomGridView.class);
    gvDownloadSeriesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onDownloadItem(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_series, "field 'mLlDownloadSeries' and method 'OnEmptyClick'");
    target.mLlDownloadSeries = Utils.castView(view, R.id.ll_download_series, "field 'mLlDownloadSeries'", LinearLayout.class);
    llDownloadSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmptyClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    target.mTvCacheCount = Utils.findRequiredViewAsType(source, R.id.tv_cache_count, "field 'mTvCacheCount'", TextView.class);
    // mViewLineComment is bound as a plain View, so no type check is made.
    target.mViewLineComment = Utils.findRequiredView(source, R.id.view_line_comment, "field 'mViewLineComment'");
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
    // The like count shares like() with the like icon.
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
        // comment receives the clicked view.
        target.comment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_test, "field 'mIvTest' and method 'onTest'");
    target.mIvTest = Utils.castView(view, R.id.iv_test, "field 'mIvTest'", ImageView.class);
    ivTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'changeState'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeState(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'collect'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'mBtnTest' and method 'onTest'");
    // Here btn_test is cast to TextView rather than Button, so the activity's mBtnTest field must
    // be typed to match.
    target.mBtnTest = Utils.castView(view, R.id.btn_test, "field 'mBtnTest'", TextView.class);
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest();
      }
    });
    target.mLlAllSeries = Utils.findRequiredViewAsType(source, R.id.ll_all_series, "field 'mLlAllSeries'", LinearLayout.class);
    // The description names only a method because btn_view_cache is not stored in the activity.
    // Its listener passes the view to onCacheOperation, which is shared with btn_cache_all.
    view = Utils.findRequiredView(source, R.id.btn_view_cache, "method 'onCacheOperation'");
    btnViewCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCacheOperation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cache_all, "method 'onCacheOperation'");
    btnCacheAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCacheOperation(p0);
      }
    });
    // The back icon has only a listener and is reachable for cleanup through ivBackView alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Throws on a second call because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShare = null;
    target.mPlayerView = null;
    target.mLlEpisode = null;
    target.mFlSeries = null;
    target.mCvComment = null;
    target.mGvSelectSeries = null;
    target.mLlSelectSeries = null;
    target.mGvDownloadSeries = null;
    target.mLlDownloadSeries = null;
    target.mTvTitle = null;
    target.mTvIntro = null;
    target.mTvCacheCount = null;
    target.mViewLineComment = null;
    target.mOperations = null;
    target.mIvLike = null;
    target.mTvLikeCount = null;
    target.mTvComment = null;
    target.mIvTest = null;
    target.mIvDownload = null;
    target.mIvCollect = null;
    target.mBtnTest = null;
    target.mLlAllSeries = null;

    // Every listener attached in the constructor is removed here. The listeners reference the
    // activity, so leaving one in place would keep the activity reachable from its views.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llEpisodeView.setOnClickListener(null);
    llEpisodeView = null;
    ((AdapterView<?>) gvSelectSeriesView).setOnItemClickListener(null);
    gvSelectSeriesView = null;
    llSelectSeriesView.setOnClickListener(null);
    llSelectSeriesView = null;
    ((AdapterView<?>) gvDownloadSeriesView).setOnItemClickListener(null);
    gvDownloadSeriesView = null;
    llDownloadSeriesView.setOnClickListener(null);
    llDownloadSeriesView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivTestView.setOnClickListener(null);
    ivTestView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    btnTestView.setOnClickListener(null);
    btnTestView = null;
    btnViewCacheView.setOnClickListener(null);
    btnViewCacheView = null;
    btnCacheAllView.setOnClickListener(null);
    btnCacheAllView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
