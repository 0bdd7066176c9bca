/*
 * Binds the search box's text field, clear text, clear area, clear icon and root layout by
 * resource id into a SearchView, and unbind nulls the same five fields. No listeners are attached
 * here; SearchView sets its own.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class SearchView$$ViewBinder<T extends SearchView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing from the source, and the string names the field
        // in that error.
        view = (View) finder.findRequiredView(source, R.id.ed_search_text, "field 'mEdSearchText'");
        target.mEdSearchText = (EditText) finder.castView(view, R.id.ed_search_text, "field 'mEdSearchText'");
        view = (View) finder.findRequiredView(source, R.id.tv_clear, "field 'mTvClear'");
        target.mTvClear = (TextView) finder.castView(view, R.id.tv_clear, "field 'mTvClear'");
        view = (View) finder.findRequiredView(source, R.id.ll_clear, "field 'mLlClear'");
        target.mLlClear = (LinearLayout) finder.castView(view, R.id.ll_clear, "field 'mLlClear'");
        view = (View) finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear'");
        target.mIvClear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
        view = (View) finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
        target.mLlRoot = (LinearLayout) finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    }

    @Override
    public void unbind(T target) {
        // After this, any SearchView method that touches these fields would hit null references.
        target.mEdSearchText = null;
        target.mTvClear = null;
        target.mLlClear = null;
        target.mIvClear = null;
        target.mLlRoot = null;
    }
}
