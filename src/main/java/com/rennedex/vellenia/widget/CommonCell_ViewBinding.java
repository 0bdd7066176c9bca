/*
 * Binds seven child cell views, each of a different class, from a source view into fields of the
 * target CommonCell. Each lookup needs the id to exist and the view to be of the named class;
 * otherwise ButterKnife throws IllegalStateException, so the layout must contain all seven. unbind
 * nulls the fields and allows only a single call. No listeners are involved.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.item.CommonCellCell;
import com.rennedex.vellenia.widget.item.CommonText0picItemCell;
import com.rennedex.vellenia.widget.item.CommonText1BigPicItemCell;
import com.rennedex.vellenia.widget.item.CommonText1picItemCell;
import com.rennedex.vellenia.widget.item.CommonText2picItemCell;
import com.rennedex.vellenia.widget.item.CommonText3picItemCell;
import com.rennedex.vellenia.widget.item.CommonVideoItemCell;

public class CommonCell_ViewBinding implements Unbinder {
  private CommonCell target;

  @UiThread
  public CommonCell_ViewBinding(CommonCell target) {
    this(target, target);
  }

  @UiThread
  public CommonCell_ViewBinding(CommonCell target, View source) {
    this.target = target;

    // Lookups run in the order written, so the first id that is missing or has the wrong class is
    // the one named in the exception message, for example "field 'mCc0Pic'".
    target.mCc0Pic = Utils.findRequiredViewAsType(source, R.id.cc_0_pic, "field 'mCc0Pic'", CommonText0picItemCell.class);
    target.mCc1Pic = Utils.findRequiredViewAsType(source, R.id.cc_1_pic, "field 'mCc1Pic'", CommonText1picItemCell.class);
    target.mCc1PicBig = Utils.findRequiredViewAsType(source, R.id.cc_1_pic_big, "field 'mCc1PicBig'", CommonText1BigPicItemCell.class);
    target.mCc2Pic = Utils.findRequiredViewAsType(source, R.id.cc_2_pic, "field 'mCc2Pic'", CommonText2picItemCell.class);
    target.mCc3Pic = Utils.findRequiredViewAsType(source, R.id.cc_3_pic, "field 'mCc3Pic'", CommonText3picItemCell.class);
    target.mCcVideo = Utils.findRequiredViewAsType(source, R.id.cc_video, "field 'mCcVideo'", CommonVideoItemCell.class);
    target.mCcCommon = Utils.findRequiredViewAsType(source, R.id.cc_common, "field 'mCcCommon'", CommonCellCell.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above instead of
    // nulling the fields twice.
    this.target = null;

    target.mCc0Pic = null;
    target.mCc1Pic = null;
    target.mCc1PicBig = null;
    target.mCc2Pic = null;
    target.mCc3Pic = null;
    target.mCcVideo = null;
    target.mCcCommon = null;
  }
}
