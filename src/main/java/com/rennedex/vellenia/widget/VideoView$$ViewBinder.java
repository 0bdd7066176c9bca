/*
 * Assigns the loading image and texture view found in the source view to the target VideoView's
 * fields, with findRequiredView failing if either id is absent; unbind sets both fields back to
 * null.
 */
package com.rennedex.vellenia.widget;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class VideoView$$ViewBinder<T extends VideoView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mLoadingView = finder.castView((View) finder.findRequiredView(source, R.id.iv_loading, "field 'mLoadingView'"), R.id.iv_loading, "field 'mLoadingView'");
        target.mTextureView = finder.castView((View) finder.findRequiredView(source, R.id.texture_view, "field 'mTextureView'"), R.id.texture_view, "field 'mTextureView'");
    }

    @Override
    public void unbind(T target) {
        target.mLoadingView = null;
        target.mTextureView = null;
    }
}
