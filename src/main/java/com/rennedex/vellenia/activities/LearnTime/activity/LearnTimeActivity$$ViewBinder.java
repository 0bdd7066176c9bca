/*
 * Connects LearnTimeActivity's list, month label and total-time label to the views with ids
 * lv_list, tv_month and tv_time found in source, and sends clicks on the ll_down view to the
 * activity's onViewClicked. bind must run before the activity reads those fields, and unbind
 * clears the three fields but leaves the click listener attached.
 */
package com.rennedex.vellenia.activities.LearnTime.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class LearnTimeActivity$$ViewBinder<T extends LearnTimeActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that error.
        view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
        target.mLvList = (ListView) finder.castView(view, R.id.lv_list, "field 'mLvList'");
        view = (View) finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
        target.mTvMonth = (TextView) finder.castView(view, R.id.tv_month, "field 'mTvMonth'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");

        view = (View) finder.findRequiredView(source, R.id.ll_down, "method 'onViewClicked'");
        // The debouncing listener suppresses rapid repeat taps, so a double tap opens the picker
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mLvList = null;
        target.mTvMonth = null;
        target.mTvTime = null;
    }
}
