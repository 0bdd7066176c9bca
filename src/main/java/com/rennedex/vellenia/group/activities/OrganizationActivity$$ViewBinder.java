/*
 * Wires an OrganizationActivity's views to its fields and click handlers through ButterKnife's
 * Finder. bind looks up each view by id in the source, stores five of them in the target's fields,
 * and attaches listeners that forward taps to the activity: item taps on the three list views and
 * plain clicks on the three header views. unbind nulls only those five fields and leaves the
 * listeners attached to the views.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class OrganizationActivity$$ViewBinder<T extends com.rennedex.vellenia.group.activities.OrganizationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, and the text names the
        // field and method that needed it.
        view = finder.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick1'");
        target.mClv1 = finder.castView(view, R.id.clv_1, "field 'mClv1'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick1(itemView, position);
            }
        });
        view = finder.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick2'");
        target.mClv2 = finder.castView(view, R.id.clv_2, "field 'mClv2'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick2(itemView, position);
            }
        });
        view = finder.findRequiredView(source, R.id.clv_3, "field 'mClv3' and method 'onItemClick3'");
        target.mClv3 = finder.castView(view, R.id.clv_3, "field 'mClv3'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick3(itemView, position);
            }
        });
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.ll_banner, "field 'mLlBanner'");
        target.mLlBanner = finder.castView(view, R.id.ll_banner, "field 'mLlBanner'");
        // The header views get no field. They are looked up only to attach listeners, and all
        // three share onViewClicked, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores a rapid repeat tap, so one tap opens one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_head_2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_head_3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five stored fields are cleared, because the header views were never kept in
        // fields.
        target.mClv1 = null;
        target.mClv2 = null;
        target.mClv3 = null;
        target.mBanner = null;
        target.mLlBanner = null;
    }
}
