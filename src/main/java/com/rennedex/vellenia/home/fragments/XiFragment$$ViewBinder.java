/*
 * Assigns XiFragment's header image and news list from the layout, sends list taps to
 * onItemClicked and clears both fields in unbind. findRequiredView throws during bind when an id
 * is missing.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds the header image, the news list and its item clicks into XiFragment.
 */
public class XiFragment$$ViewBinder<T extends XiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'");
        target.mIvHeader = finder.castView(view, R.id.iv_header, "field 'mIvHeader'");
        view = finder.findRequiredView(source, R.id.lv_xi_news, "field 'mListView' and method 'onItemClicked'");
        target.mListView = finder.castView(view, R.id.lv_xi_news, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // Only the position reaches onItemClicked, which uses it as an index into mData.
                    target.onItemClicked(position);
                }
            });
    }

    @Override
    public void unbind(T target) {
        // The item listener stays on the list view after the fields are cleared.
        target.mIvHeader = null;
        target.mListView = null;
    }
}
