/*
 * Binds the cached-downloads screen's views to a CachedFragment using ButterKnife. bind looks up
 * four required views by id in source and stores them in the target's fields. It attaches
 * listeners so list-item clicks, select-all taps and delete taps reach the fragment's handler
 * methods. unbind clears those fields again.
 */
package com.rennedex.vellenia.mine.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CachedFragment$$ViewBinder<T extends CachedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field or method in that failure message; castView then assigns the view to the field's
        // type.
        view = finder.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete'");
        target.mLlDelete = finder.castView(view, R.id.ll_delete, "field 'mLlDelete'");
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onSelectAllClick'");
        target.mTvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'");
        // DebouncingOnClickListener drops a tap that arrives while a previous debounced click is
        // still being handled, so one tap cannot fire the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAllClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onDeleteClick'");
        target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views.
        target.mLlDelete = null;
        target.mListView = null;
        target.mTvSelectAll = null;
        target.mTvDelete = null;
    }
}
