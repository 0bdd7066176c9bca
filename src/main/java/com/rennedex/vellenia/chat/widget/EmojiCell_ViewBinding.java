package com.rennedex.vellenia.chat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class EmojiCell_ViewBinding implements Unbinder {
  private EmojiCell target;

  @UiThread
  public EmojiCell_ViewBinding(EmojiCell target) {
    // The cell is its own lookup root, so tv_content must be one of its descendants.
    this(target, target);
  }

  @UiThread
  public EmojiCell_ViewBinding(EmojiCell target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here rather than clearing twice.
    this.target = null;

    target.mContent = null;
  }
}
