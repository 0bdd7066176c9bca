/*
 * Wires the four views a ClassifyCell reads in setData to children of the inflated layout, looking
 * each up by id, and clears those references again on unbind. bind must run before setData touches
 * any field, and findRequiredView fails when an id is missing from the layout.
 */
package com.rennedex.vellenia.group.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ClassifyCell$$ViewBinder<T extends ClassifyCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_left, "field 'mViewLeft'");
    target.mViewLeft = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = (RelativeLayout) finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.view_red_dot, "field 'mViewRedDot'");
    target.mViewRedDot = view;
  }

  /**
   * Nulls every field that bind set, so the cell stops holding on to its views.
   */
  @Override
  public void unbind(T target) {
    target.mViewLeft = null;
    target.mTvTitle = null;
    target.mRlRoot = null;
    target.mViewRedDot = null;
  }
}
