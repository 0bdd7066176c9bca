/*
 * Binds the lv_list view of a ProcessActivity layout into its mListView field, throwing through
 * the Finder if the id is missing, and clears that field again on unbind.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ProcessActivity$$ViewBinder<T extends com.rennedex.vellenia.group.activities.ProcessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
    }
}
