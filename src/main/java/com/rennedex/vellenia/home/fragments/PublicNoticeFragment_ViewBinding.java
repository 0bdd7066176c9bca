/*
 * Binds PublicNoticeFragment's list field to the lv_list view inside source and forwards item
 * clicks to the fragment's onItemClick with only the row position. unbind clears the field and
 * then removes the listener through view7f0901cf, which keeps its own reference because the target
 * field is already null by then. A second unbind call throws IllegalStateException, since target
 * is nulled on the first.
 */
package com.rennedex.vellenia.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class PublicNoticeFragment_ViewBinding implements Unbinder {
    private PublicNoticeFragment target;

    private View view7f0901cf;

    @UiThread
    public PublicNoticeFragment_ViewBinding(final PublicNoticeFragment target, View source) {
        this.target = target;

        View view;
        // The same view is both the field and the click source, so it is looked up once and cast
        // afterwards.
        view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
        view7f0901cf = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Parent, row view and id are discarded.
                target.onItemClick(position);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicNoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;

        ((AdapterView<?>) view7f0901cf).setOnItemClickListener(null);
        view7f0901cf = null;
    }
}
