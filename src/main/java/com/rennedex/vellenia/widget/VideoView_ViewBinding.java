/*
 * Binds a VideoView's loading image and TextureView from its own children and nulls both on
 * unbind.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class VideoView_ViewBinding implements Unbinder {
  private VideoView target;

  @UiThread
  public VideoView_ViewBinding(VideoView target) {
    // Passing the view as both target and source limits the lookups to the VideoView's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public VideoView_ViewBinding(VideoView target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingView'", ImageView.class);
    // The view with this id must be an android.view.TextureView; a view of another class throws
    // during binding.
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'mTextureView'", TextureView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here because the first call nulled target.
    this.target = null;

    target.mLoadingView = null;
    target.mTextureView = null;
  }
}
