/*
 * Binds the survey screen's required list view into `mLvList` in `bind` and nulls it in `unbind`;
 * a layout without that id fails the required lookup.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class QuestionnaireSurveyActivity$$ViewBinder<T extends QuestionnaireSurveyActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder,final T target, Object source) {
        target.mLvList = finder.castView((View)finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'"),R.id.lv_list, "field 'mLvList'");
    }

    @Override
    public void unbind(T target) {
        target.mLvList = null;
    }
}
