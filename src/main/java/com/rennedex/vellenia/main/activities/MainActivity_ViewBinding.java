/*
 * Finds MainActivity's view pager, its CustomRadioGroup navigation and an image view under the
 * activity's decor view, and stores them on the activity. There are no listeners, so unbind only
 * nulls the three fields and throws if it runs a second time.
 */
package com.rennedex.vellenia.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomRadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mMainPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mMainPager'", ViewPager.class);
    // The navigation view must be a CustomRadioGroup; any other type in the layout makes the
    // lookup throw.
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bnv_navigation, "field 'mBottomNavigation'", CustomRadioGroup.class);
    target.mIvDangXiaoYou = Utils.findRequiredViewAsType(source, R.id.iv_dang_xiao_you, "field 'mIvDangXiaoYou'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainPager = null;
    target.mBottomNavigation = null;
    target.mIvDangXiaoYou = null;
  }
}
