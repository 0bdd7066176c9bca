/*
 * Stores the fl_medals container in mMedalView when binding, throwing if the id is missing or not
 * castable. The field is cleared on unbind.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Description: MedalActivity
 */

public class MedalActivity$$ViewBinder<T extends MedalActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_medals, "field 'mMedalView'");
        target.mMedalView = finder.castView(view, R.id.fl_medals, "field 'mMedalView'");
    }

    @Override
    public void unbind(T target) {
        target.mMedalView = null;
    }
}
