/*
 * Wires the profile-completion screen's views for ButterKnife. bind looks up nine views in the
 * source by resource id and stores each in the matching package-private field of the activity. It
 * also routes clicks on every one of them to the single onViewClicked method, which then branches
 * on the view id. unbind clears the same nine fields so the activity no longer holds those views
 * after teardown.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;

/**
 * Lives in the activity's package so it can assign the package-private view fields directly, and
 * the generic bound lets the same binder serve any subclass of the activity.
 */
public class PerfectInfoActivity$$ViewBinder<T extends com.rennedex.vellenia.login.activities.PerfectInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because each view is only needed long enough to cast it
    // and attach its listener.
    View view;
    // findRequiredView throws when no view with this id exists in the source, and the quoted
    // description names the field and method so that failure points at what was being bound.
    view = finder.findRequiredView(source, R.id.pic_name, "field 'mPicName' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, a PersonalInfoCell here, and
    // uses the description when the type does not match.
    target.mPicName = finder.castView(view, R.id.pic_name, "field 'mPicName'");
    // The debouncing listener ignores further clicks on bound views until the main thread has run
    // again after the first, so a fast double tap does not open two pickers; the clicked view is
    // forwarded so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_sex, "field 'mPicSex' and method 'onViewClicked'");
    target.mPicSex = finder.castView(view, R.id.pic_sex, "field 'mPicSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_identity, "field 'mPicIdentity' and method 'onViewClicked'");
    target.mPicIdentity = finder.castView(view, R.id.pic_identity, "field 'mPicIdentity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_birthday, "field 'mPicBirthday' and method 'onViewClicked'");
    target.mPicBirthday = finder.castView(view, R.id.pic_birthday, "field 'mPicBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_join_time, "field 'mPicJoinTime' and method 'onViewClicked'");
    target.mPicJoinTime = finder.castView(view, R.id.pic_join_time, "field 'mPicJoinTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_belong_company, "field 'mPicBelongCompany' and method 'onViewClicked'");
    target.mPicBelongCompany = finder.castView(view, R.id.pic_belong_company, "field 'mPicBelongCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_dang_group, "field 'mPicDangGroup' and method 'onViewClicked'");
    target.mPicDangGroup = finder.castView(view, R.id.pic_dang_group, "field 'mPicDangGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_tuan_group, "field 'mPicTuanGroup' and method 'onViewClicked'");
    target.mPicTuanGroup = finder.castView(view, R.id.pic_tuan_group, "field 'mPicTuanGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other eight views this one is a Button, whose enabled state the activity toggles
    // as required fields are filled.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the same nine fields that bind filled so the activity stops referencing the views; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mPicName = null;
    target.mPicSex = null;
    target.mPicIdentity = null;
    target.mPicBirthday = null;
    target.mPicJoinTime = null;
    target.mPicBelongCompany = null;
    target.mPicDangGroup = null;
    target.mPicTuanGroup = null;
    target.mBtnSubmit = null;
  }
}
