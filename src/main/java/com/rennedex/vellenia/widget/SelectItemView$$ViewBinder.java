/*
 * Binds the row's title TextView by resource id into SelectItemView and clears it again in unbind.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class SelectItemView$$ViewBinder<T extends SelectItemView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        // Throws if the title id is missing from the source.
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
    }
}
