/*
 * Attaches the views of a LeagueCommitteeFragment1 layout to the fragment's fields and sends their
 * clicks back to it. bind looks up each required view by id under source, casts it to the field's
 * type and stores it on the target. For the two heads and the two lists, it also installs a
 * listener that calls into the fragment. unbind later clears the same six fields, and the fields
 * stay null until bind has run.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;
import com.youth.banner.Banner;

public class LeagueCommitteeFragment1$$ViewBinder<T extends LeagueCommitteeFragment1>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field and method when lv_head_1
        // is not in the layout, so a renamed id fails at bind time instead of leaving a null
        // field.
        view = (View) finder.findRequiredView(source, R.id.lv_head_1, "field 'mLvHead1' and method 'onViewClicked'");
        // castView checks the found view against CustomListHead and reports the quoted field if
        // the types differ.
        target.mLvHead1 = (CustomListHead) finder.castView(view, R.id.lv_head_1, "field 'mLvHead1'");
        // Both heads share onViewClicked, and the fragment tells them apart by view id.
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lv_head_2, "field 'mLvHead2' and method 'onViewClicked'");
        target.mLvHead2 = (CustomListHead) finder.castView(view, R.id.lv_head_2, "field 'mLvHead2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBanner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'");
        target.mLlBanner = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_banner, "field 'mLlBanner'"), R.id.ll_banner, "field 'mLlBanner'");
        // Lists report row taps through an item click listener rather than a click listener, and
        // both lists call the same fragment method.
        view = (View) finder.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick'");
        target.mClv1 = (CustomListView) finder.castView(view, R.id.clv_1, "field 'mClv1'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // The row id p3 is dropped because the fragment's onItemClick takes only the
                // parent, the row view and the position.
                target.onItemClick(p0, p1, p2);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick'");
        target.mClv2 = (CustomListView) finder.castView(view, R.id.clv_2, "field 'mClv2'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2);
            }
        });
    }

	@Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay attached to the views.
        target.mLvHead1 = null;
        target.mLvHead2 = null;
        target.mBanner = null;
        target.mLlBanner = null;
        target.mClv1 = null;
        target.mClv2 = null;
    }
}
