/*
 * Attaches a PersonalInfoCell to mInfoName, mInfoText, mInfoMore and mViewLine, all found under
 * the cell's own view tree. unbind detaches all four, and it may run only once.
 */
package com.rennedex.vellenia.mine.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class PersonalInfoCell_ViewBinding implements Unbinder {
  private PersonalInfoCell target;

  @UiThread
  public PersonalInfoCell_ViewBinding(PersonalInfoCell target) {
    this(target, target);
  }

  @UiThread
  public PersonalInfoCell_ViewBinding(PersonalInfoCell target, View source) {
    this.target = target;

    target.mInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mInfoName'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info_text, "field 'mInfoText'", TextView.class);
    target.mInfoMore = Utils.findRequiredViewAsType(source, R.id.iv_info_more, "field 'mInfoMore'", ImageView.class);
    // mViewLine is fetched as a plain View, so any view class with this id is accepted. Only a
    // missing id throws.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoCell target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoName = null;
    target.mInfoText = null;
    target.mInfoMore = null;
    target.mViewLine = null;
  }
}
