/*
 * Binds the list view of the banner fragment's layout and routes its item clicks to the fragment's
 * onItemClick with the raw list position. That position counts header rows, and the fragment
 * subtracts them itself.
 */
package com.rennedex.vellenia.widget.commonlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommonListBannerFragment$$ViewBinder<T extends com.rennedex.vellenia.widget.commonlist.CommonListBannerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = (ListView) finder.castView(view, R.id.lv_list, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        // Only the position is forwarded; the parent view and the row id are
                        // dropped.
                        target.onItemClick(position);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the click listener stays set on the list view.
        target.mListView = null;
    }
}
