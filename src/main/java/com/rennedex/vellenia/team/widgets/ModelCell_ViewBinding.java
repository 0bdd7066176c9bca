/*
 * Binds six views of a ModelCell to its fields by id: avatar, name, honor icon, honor text, job
 * and company. unbind clears the same six fields. The constructors are marked for the UI thread,
 * and unbind throws if called a second time.
 */
package com.rennedex.vellenia.team.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ModelCell_ViewBinding implements Unbinder {
  private ModelCell target;

  @UiThread
  public ModelCell_ViewBinding(ModelCell target) {
    this(target, target);
  }

  @UiThread
  public ModelCell_ViewBinding(ModelCell target, View source) {
    this.target = target;

    // Each call both finds the view and checks its type. A view with a matching id but another
    // class throws instead of being cast blindly.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'mIvHonor'", ImageView.class);
    target.mTvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'mTvHonor'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fields are nulled through this local copy after target is cleared, so the cell holds no
    // views once unbound.
    ModelCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvHonor = null;
    target.mTvHonor = null;
    target.mTvJob = null;
    target.mTvCompany = null;
  }
}
