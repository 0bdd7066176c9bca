/*
 * Connects GalleryActivity's title and time labels and its picture grid to views in the layout. It
 * also routes grid item taps to target.onItemClick with only the position. unbind nulls those
 * fields, detaches the listener and can run only once.
 */
package com.rennedex.vellenia.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomGridView;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View view;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // A missing id throws, and the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.gv_pics, "field 'mGvPics' and method 'onItemClick'");
    target.mGvPics = Utils.castView(view, R.id.gv_pics, "field 'mGvPics'", CustomGridView.class);
    // Kept so that unbind can remove the item listener.
    this.view = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mGvPics = null;

    ((AdapterView<?>) view).setOnItemClickListener(null);
    view = null;
  }
}
