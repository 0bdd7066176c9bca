/*
 * Connects a DangJianPinPaiActivity to its layout through ButterKnife. bind looks up each required
 * view by id and stores the two lists and two flex rows in the activity's fields. It also attaches
 * listeners that forward item taps and header taps to the activity's handler methods. unbind nulls
 * the four view fields, but the listeners stay attached to the views.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;

public class DangJianPinPaiActivity$$ViewBinder<T extends DangJianPinPaiActivity> implements ButterKnife.ViewBinder<T> {

    public DangJianPinPaiActivity$$ViewBinder() {

    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error that findRequiredView raises when the
        // id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick1'");
        target.mClv1 = (CustomListView) finder.castView(view, R.id.clv_1, "field 'mClv1'");
        ((android.widget.AdapterView) view).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(android.widget.AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick1(itemView, position);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick2'");
        target.mClv2 = (CustomListView) finder.castView(view, R.id.clv_2, "field 'mClv2'");
        ((android.widget.AdapterView) view).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(android.widget.AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick2(itemView, position);
            }
        });
        target.mFlexTop = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_top, "field 'mFlexTop'"), R.id.fl_top, "field 'mFlexTop'");
        target.mFlexBottom = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_bottom, "field 'mFlexBottom'"), R.id.fl_bottom, "field 'mFlexBottom'");
        view = (View) finder.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Both headers share onViewClicked, which tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.lv_head_2, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    public void unbind(T target) {
        target.mClv1 = null;
        target.mClv2 = null;
        target.mFlexTop = null;
        target.mFlexBottom = null;
    }
}
