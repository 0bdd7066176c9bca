/*
 * Binds the name input of SetNameActivity and routes save-button clicks to onSaveClicked. The
 * button has no field, so unbind clears only the input reference.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class SetNameActivity$$ViewBinder<T extends SetNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mEditText = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_name, "field 'mEditText'"), R.id.et_name, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClicked(
        );
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEditText = null;
  }
}
