/*
 * Wires the child views of a CustomNavBar's layout into its package-private fields and clears them
 * again. bind looks each view up by resource id through the Finder, whose findRequiredView fails
 * when an id is absent and uses the quoted field name in its message, then castView converts the
 * view to the field's type. unbind nulls the same seven fields.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CustomNavBar$$ViewBinder<T extends CustomNavBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_nav_second_right, "field 'mIvNavSecondRight'");
    target.mIvNavSecondRight = finder.castView(view, R.id.iv_nav_second_right, "field 'mIvNavSecondRight'");
    view = finder.findRequiredView(source, R.id.iv_nav_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.iv_nav_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_nav_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_nav_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.iv_nav_right, "field 'mRightIcon'");
    target.mRightIcon = finder.castView(view, R.id.iv_nav_right, "field 'mRightIcon'");
    view = finder.findRequiredView(source, R.id.tv_nav_right, "field 'mRightText'");
    target.mRightText = finder.castView(view, R.id.tv_nav_right, "field 'mRightText'");
    view = finder.findRequiredView(source, R.id.cl_nav_bar, "field 'mClTitle'");
    target.mClTitle = finder.castView(view, R.id.cl_nav_bar, "field 'mClTitle'");
    // mStatusBar is declared as a plain View, so the found view is assigned as-is without a cast.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mStatusBar = view;
  }

  @Override
  public void unbind(T target) {
    target.mIvNavSecondRight = null;
    target.mBack = null;
    target.mTitle = null;
    target.mRightIcon = null;
    target.mRightText = null;
    target.mClTitle = null;
    target.mStatusBar = null;
  }
}
