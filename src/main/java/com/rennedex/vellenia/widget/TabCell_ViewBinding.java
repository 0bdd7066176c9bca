/*
 * Binds a TabCell's title text and two plain views, the indicator and the cv_read view, from its
 * own children, and nulls them on unbind.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class TabCell_ViewBinding implements Unbinder {
  private TabCell target;

  @UiThread
  public TabCell_ViewBinding(TabCell target) {
    // The cell is its own source, so all three ids must be found among the TabCell's descendants.
    this(target, target);
  }

  @UiThread
  public TabCell_ViewBinding(TabCell target, View source) {
    this.target = target;

    target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTabTitle'", TextView.class);
    // These two are looked up as plain View, so only existence is checked and any view class in
    // the layout satisfies them.
    target.mIndicator = Utils.findRequiredView(source, R.id.v_indicator, "field 'mIndicator'");
    target.mRead = Utils.findRequiredView(source, R.id.cv_read, "field 'mRead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTitle = null;
    target.mIndicator = null;
    target.mRead = null;
  }
}
