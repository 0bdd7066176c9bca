/*
 * Attaches a debounced click listener to btn_back that calls the target's back method. No view
 * fields are stored, so unbind has nothing to clear.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Description: FeedBackSuccessActivity
 */

public class FeedBackSuccessActivity$$ViewBinder<T extends FeedBackSuccessActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Binding throws an exception if the layout lacks btn_back.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
