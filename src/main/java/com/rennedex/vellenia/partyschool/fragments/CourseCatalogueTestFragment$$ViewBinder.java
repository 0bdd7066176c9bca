/*
 * Binds btn_go_answer to CourseCatalogueTestFragment.mBtnGoAnswer without any listener, and unbind
 * clears the field. The click handler is attached later by the fragment itself.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CourseCatalogueTestFragment$$ViewBinder<T extends com.rennedex.vellenia.partyschool.fragments.CourseCatalogueTestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.rennedex.vellenia.R.id.btn_go_answer, "field 'mBtnGoAnswer'");
    target.mBtnGoAnswer = finder.castView(view, com.rennedex.vellenia.R.id.btn_go_answer, "field 'mBtnGoAnswer'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnGoAnswer = null;
  }
}
