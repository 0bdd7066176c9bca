/*
 * Binds the text view and the icon of a MineItemCell from its own view tree, and clears both in
 * unbind. unbind throws if it is called a second time.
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

public class MineItemCell_ViewBinding implements Unbinder {
  private MineItemCell target;

  @UiThread
  public MineItemCell_ViewBinding(MineItemCell target) {
    this(target, target);
  }

  @UiThread
  public MineItemCell_ViewBinding(MineItemCell target, View source) {
    this.target = target;

    // Either lookup throws if its id is absent or the view has another type, so the constructor
    // never leaves either field null.
    target.mText = Utils.findRequiredViewAsType(source, R.id.tv_menu_text, "field 'mText'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineItemCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mIcon = null;
  }
}
