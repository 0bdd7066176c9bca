/*
 * Binds the settings screen's layout to SettingActivity. bind looks up twelve views by id and
 * stores three of them in the activity's PersonalInfoCell fields. It gives every one of the twelve
 * a debounced click listener that forwards to the single onViewClicked method, which then switches
 * on the view id. unbind clears only the three stored fields, because the other nine views are
 * held just by their listeners.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;

public class SettingActivity$$ViewBinder<T extends com.rennedex.vellenia.mine.activities.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Each findRequiredView fails with its description string
    // when the layout has no view of that id, so every one of these ids must exist in the layout.
    View view;
    view = finder.findRequiredView(source, R.id.pic_development, "field 'mPicDevelopment' and method 'onViewClicked'");
    // castView casts the found view to the field's type, PersonalInfoCell here, and reports the
    // description string if the cast fails.
    target.mPicDevelopment = finder.castView(view, R.id.pic_development, "field 'mPicDevelopment'");
    // DebouncingOnClickListener drops a repeat click that arrives while an earlier one is still
    // pending. This comes on top of the OneClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_clear_cache, "field 'mPicClearCache' and method 'onViewClicked'");
    target.mPicClearCache = finder.castView(view, R.id.pic_clear_cache, "field 'mPicClearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_update, "field 'mPicUpdateView' and method 'onViewClicked'");
    target.mPicUpdateView = finder.castView(view, R.id.pic_update, "field 'mPicUpdateView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get listeners only and no field holds them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_personal_info, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_modify_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_about_us, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_exit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_feedback, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_xieyi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_sex, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the three view fields so the activity no longer references them after unbinding; the
   * listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mPicDevelopment = null;
    target.mPicClearCache = null;
    target.mPicUpdateView = null;
  }
}
