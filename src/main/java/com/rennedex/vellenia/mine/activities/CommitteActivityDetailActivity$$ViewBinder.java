/*
 * Connects a CommitteActivityDetailActivity to its inflated layout. bind looks up each required
 * view by id, casts it to the target field's type and stores it, then wires the join button and
 * the address-map row to onViewClicked. unbind clears the same eight view fields so the activity
 * no longer holds them, but it removes no click listeners.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Description: CommitteActivityDetailActivity
 *
 */

public class CommitteActivityDetailActivity$$ViewBinder<T extends CommitteActivityDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent from source.
        // A layout missing any of these ids therefore breaks binding instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
        target.mWvContent = finder.castView(view, R.id.wv_content, "field 'mWvContent'");
        view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'mTvActivityTime'");
        target.mTvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'mTvActivityTime'");
        view = finder.findRequiredView(source, R.id.tv_activity_address, "field 'mTvActivityAddress'");
        target.mTvActivityAddress = finder.castView(view, R.id.tv_activity_address, "field 'mTvActivityAddress'");
        view = finder.findRequiredView(source, R.id.tv_activity_join_people, "field 'mTvActivityJoinPeople'");
        target.mTvActivityJoinPeople = finder.castView(view, R.id.tv_activity_join_people, "field 'mTvActivityJoinPeople'");
        view = finder.findRequiredView(source, R.id.tv_activity_end_time, "field 'mTvActivityEndTime'");
        target.mTvActivityEndTime = finder.castView(view, R.id.tv_activity_end_time, "field 'mTvActivityEndTime'");
        view = finder.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onViewClicked'");
        target.mBtnJoin = finder.castView(view, R.id.btn_join, "field 'mBtnJoin'");
        // DebouncingOnClickListener drops a tap that follows another before its reset runs. It
        // forwards the clicked view, so onViewClicked can switch on the view's id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
            });
        // The map row is looked up only to attach the listener. It has no field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_address_map, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
            });
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mWvContent = null;
        target.mTvActivityTime = null;
        target.mTvActivityAddress = null;
        target.mTvActivityJoinPeople = null;
        target.mTvActivityEndTime = null;
        target.mBtnJoin = null;
    }
}
