/*
 * ButterKnife calls bind once the activity's views exist. It looks each view up by id and assigns
 * it to the activity's package-private fields; unbind later drops those references.
 * findRequiredView fails when an id is missing from the layout, and the quoted text names the
 * field in that error.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

/**
 * Binds the web view, the load progress bar and the confirm button of an H5Activity.
 */
public class H5Activity$$ViewBinder<T extends H5Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_web, "field 'mWvWeb'");
    target.mWvWeb = finder.castView(view, R.id.wv_web, "field 'mWvWeb'");
    view = finder.findRequiredView(source, R.id.pb_load_progress, "field 'pb_load_progress'");
    target.pb_load_progress = finder.castView(view, R.id.pb_load_progress, "field 'pb_load_progress'");
    // The tv_sure view is stored in mTvSure and also forwards its taps to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // DebouncingOnClickListener ignores further taps until the main thread has moved past the
    // first one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mWvWeb = null;
    target.pb_load_progress = null;
    target.mTvSure = null;
  }
}
