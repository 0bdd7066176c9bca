/*
 * Binds MyCollectionActivity's list view and forwards item taps to its onItemClick with only the
 * position, dropping the parent, view and row id. unbind clears the field.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
    }
}
