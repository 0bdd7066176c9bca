package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Assigns the item_blank_text views. tv_text and et_text are required, and et_text must be an
 * EditText.
 */
public class QuestionCell$$ViewBinder<T extends com.rennedex.vellenia.cell.QuestionCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'");
    target.tv_text = finder.castView(view, R.id.tv_text, "field 'tv_text'");
    view = finder.findRequiredView(source, R.id.et_text, "field 'et_text'");
    target.et_text = finder.castView(view, R.id.et_text, "field 'et_text'");
  }

  /**
   * Drops both view references once the cell is unbound.
   */
  @Override
  public void unbind(T target) {
    target.tv_text = null;
    target.et_text = null;
  }
}
