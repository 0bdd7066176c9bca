/*
 * Binds the in-progress downloads screen's views to a CachingFragment using ButterKnife. bind
 * looks up five required views by id and stores them in the target's fields. It attaches click
 * handlers for list items, the pause-or-resume-all button, select-all and delete. The delete
 * container gets no listener. unbind clears all five fields.
 */
package com.rennedex.vellenia.mine.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CachingFragment$$ViewBinder<T extends CachingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Forwards only the tapped position; the fragment resolves the item from its own
                // data list.
                target.onItemClick(p2);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pause_all, "field 'mTvPauseAll', method 'pauseAll', and method 'pauseOrResumeAll'");
        target.mTvPauseAll = finder.castView(view, R.id.tv_pause_all, "field 'mTvPauseAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One tap calls both handlers in turn, and each of them chooses pause or resume
                // from the fragment's bIsDownloading flag.
                target.pauseAll(p0);
                target.pauseOrResumeAll();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'selectAll'");
        target.mTvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAll();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'deleteAll'");
        target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteAll();
            }
        });
        // The container is only stored so that edit mode can show or hide it.
        view = finder.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete'");
        target.mLlDelete = finder.castView(view, R.id.ll_delete, "field 'mLlDelete'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay on the views.
        target.mListView = null;
        target.mTvPauseAll = null;
        target.mTvSelectAll = null;
        target.mTvDelete = null;
        target.mLlDelete = null;
    }
}
