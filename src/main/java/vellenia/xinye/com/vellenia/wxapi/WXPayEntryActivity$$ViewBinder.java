/*
 * Finds the web view and the confirm text by id in the source and stores them in the activity's
 * package-private fields. unbind sets both back to null so the binder no longer leaves them on the
 * target.
 */
package vellenia.xinye.com.vellenia.wxapi;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds the WebView and confirm text of WXPayEntryActivity.
 */
public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if either id is missing, so the content view must already be set.
    view = finder.findRequiredView(source, R.id.wv_web, "field 'mWvWeb'");
    target.mWvWeb = finder.castView(view, R.id.wv_web, "field 'mWvWeb'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
  }

  @Override
  public void unbind(T target) {
    target.mWvWeb = null;
    target.mTvSure = null;
  }
}
