/*
 * Wires ColumnSearchActivity's views once its layout exists. The keyword EditText and the
 * LoadErrorView are looked up by id, cast, and stored in the activity's package-visible fields. A
 * tap on the clear icon calls onViewClicked through a debouncing listener. unbind nulls both
 * fields but leaves the listener on the view.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.LoadErrorView;

public class ColumnSearchActivity$$ViewBinder<T extends ColumnSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_key_word, "field 'mEtKeyWord'");
    target.mEtKeyWord = (EditText) finder.castView(view, R.id.et_key_word, "field 'mEtKeyWord'");
    view = finder.findRequiredView(source, R.id.ev_error, "field 'mErrorView'");
    target.mErrorView = (LoadErrorView) finder.castView(view, R.id.ev_error, "field 'mErrorView'");
    // The clear icon is bound only to a method and not to a field, so unbind has nothing of its
    // own to release.
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtKeyWord = null;
    target.mErrorView = null;
  }
}
