/*
 * Binds lv_list into CommonListActivity.mLvList and forwards each item click's position to
 * target.onItemClick. unbind nulls the field but leaves the listener attached to the view.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommonListActivity$$ViewBinder<T extends CommonListActivity> implements ButterKnife.ViewBinder<T> {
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
