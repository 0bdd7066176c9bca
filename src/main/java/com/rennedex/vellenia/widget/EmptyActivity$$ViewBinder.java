/*
 * Binds mEvError of an EmptyActivity to the view with id ev_error and clears it on unbind; a
 * missing id makes findRequiredView throw.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class EmptyActivity$$ViewBinder<T extends EmptyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEvError = finder.castView((View) finder.findRequiredView(source, R.id.ev_error, "field 'mEvError'"), R.id.ev_error, "field 'mEvError'");
    }

    @Override
    public void unbind(T target) {
        target.mEvError = null;
    }
}
