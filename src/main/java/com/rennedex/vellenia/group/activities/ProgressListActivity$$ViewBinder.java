/*
 * Binds the lv_list view of a ProgressListActivity layout into its mLvList field and forwards each
 * item tap to the activity's onItemClick, passing only the position. unbind clears the field but
 * leaves the listener on the view.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ProgressListActivity$$ViewBinder<T extends com.rennedex.vellenia.group.activities.ProgressListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
        target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mLvList = null;
    }
}
