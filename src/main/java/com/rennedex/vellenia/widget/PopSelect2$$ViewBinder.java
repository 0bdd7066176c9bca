/*
 * Binds the selection popup's root layout, cancel text, item container and list from a source by
 * resource id into the target's fields. The root and cancel views also get debounced click
 * listeners that call the target's onViewClicked. unbind clears the same four fields.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class PopSelect2$$ViewBinder<T extends PopSelect2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = (View) finder.findRequiredView(source, R.id.ll_root_pop, "field 'mLlRootPop' and method 'onViewClicked'");
        target.mLlRootPop = (LinearLayout) finder.castView(view, R.id.ll_root_pop, "field 'mLlRootPop'");
        // Butter Knife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Root and cancel share one handler, so tapping either the backdrop or cancel runs the
        // same dismiss path.
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container and list are only assigned to fields and get no listener.
        view = (View) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
        target.mLlContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
        view = (View) finder.findRequiredView(source, R.id.recycle_item, "field 'mRecycleItem'");
        target.mRecycleItem = (RecyclerView) finder.castView(view, R.id.recycle_item, "field 'mRecycleItem'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to the views.
        target.mLlRootPop = null;
        target.mTvCancel = null;
        target.mLlContainer = null;
        target.mRecycleItem = null;
    }
}
