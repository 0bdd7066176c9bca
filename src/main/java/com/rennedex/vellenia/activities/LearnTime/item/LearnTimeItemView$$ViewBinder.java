/*
 * Binds LearnTimeItemView's day and time labels to the tv_day and tv_time views in source, failing
 * when either is missing, and unbind clears both fields. The tv_time id matches the one the
 * activity binds, but it is looked up inside the row's own view hierarchy.
 */
package com.rennedex.vellenia.activities.LearnTime.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class LearnTimeItemView$$ViewBinder<T extends LearnTimeItemView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
        target.mTvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'mTvDay'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    }

    @Override
    public void unbind(T target) {
        target.mTvDay = null;
        target.mTvTime = null;
    }
}
