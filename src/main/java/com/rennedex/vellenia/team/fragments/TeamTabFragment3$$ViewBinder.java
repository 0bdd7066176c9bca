/*
 * Wires the feedback fragment's layout to its fields and its submit click, then clears the fields
 * again. Each view is looked up by id and cast to the field's type. The submit button gets a
 * debouncing click listener that calls the fragment's submit handler. unbind nulls the same seven
 * fields that bind fills.
 */
package com.rennedex.vellenia.team.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class TeamTabFragment3$$ViewBinder<T extends TeamTabFragment3> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the
    // view's type does not match the field, so layout and field declarations must agree.
    view = finder.findRequiredView(source, R.id.et_feed_back, "field 'mEtFeedBack'");
    target.mEtFeedBack = finder.castView(view, R.id.et_feed_back, "field 'mEtFeedBack'");

    view = finder.findRequiredView(source, R.id.tv_count_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.tv_count_indicator, "field 'mIndicator'");

    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap cannot
    // open two confirm dialogs.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                      View v
              ) {
                target.onSubmit();
              }
            });

    view = finder.findRequiredView(source, R.id.rb_type1, "field 'mRbType1'");
    target.mRbType1 = finder.castView(view, R.id.rb_type1, "field 'mRbType1'");

    view = finder.findRequiredView(source, R.id.rb_type2, "field 'mRbType2'");
    target.mRbType2 = finder.castView(view, R.id.rb_type2, "field 'mRbType2'");

    view = finder.findRequiredView(source, R.id.rb_type3, "field 'mRbType3'");
    target.mRbType3 = finder.castView(view, R.id.rb_type3, "field 'mRbType3'");

    view = finder.findRequiredView(source, R.id.rg_type, "field 'mRgType'");
    target.mRgType = finder.castView(view, R.id.rg_type, "field 'mRgType'");
  }

  /**
   * Fields are nulled so the fragment holds no view references once unbound.
   */
  @Override public void unbind(T target) {
    target.mEtFeedBack = null;
    target.mIndicator = null;
    target.mBtnSubmit = null;
    target.mRbType1 = null;
    target.mRbType2 = null;
    target.mRbType3 = null;
    target.mRgType = null;
  }
}
