/*
 * Binds MineInfoActivity's profile screen: an avatar row and image, PersonalInfoCell rows, a
 * submit button and a status text. Seven views send clicks to the shared onViewClicked handler
 * with the clicked view: the avatar row, five of the cells and the status text. The submit button
 * instead calls onSubmitInfo with no argument. Each clickable view is also held in its own field
 * here, so unbind can null the activity's twelve fields and then remove all eight listeners.
 * Unbind throws if the binding was already cleared.
 */
package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * One raw view per click target, eight in all, kept only so unbind can detach the listeners.
   */
  private View avatarView;
  private View identityView;
  private View joinTimeView;
  private View belongCompanyView;
  private View dangGroupView;
  private View tuanGroupView;
  private View submitView;
  private View infoStatusView;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // The decor view is the lookup root, so every id below must exist in the layout already set on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar row is both a field and a click target, so it is found once as a View and then
    // cast, and the same instance goes into avatarView.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'mLlAvatar' and method 'onViewClicked'");
    target.mLlAvatar = Utils.castView(view, R.id.ll_avatar, "field 'mLlAvatar'", LinearLayout.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, sex and birthday cells are fields only; clicks on them are not wired here.
    target.mPicName = Utils.findRequiredViewAsType(source, R.id.pic_name, "field 'mPicName'", PersonalInfoCell.class);
    target.mPicSex = Utils.findRequiredViewAsType(source, R.id.pic_sex, "field 'mPicSex'", PersonalInfoCell.class);
    target.mPicBirthday = Utils.findRequiredViewAsType(source, R.id.pic_birthday, "field 'mPicBirthday'", PersonalInfoCell.class);
    // From here, the identity, join-time and company cells and the two group cells each get a
    // field and a listener to the same handler. That handler must tell them apart by the view it
    // is passed.
    view = Utils.findRequiredView(source, R.id.pic_identity, "field 'mPicIdentity' and method 'onViewClicked'");
    target.mPicIdentity = Utils.castView(view, R.id.pic_identity, "field 'mPicIdentity'", PersonalInfoCell.class);
    identityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_join_time, "field 'mPicJoinTime' and method 'onViewClicked'");
    target.mPicJoinTime = Utils.castView(view, R.id.pic_join_time, "field 'mPicJoinTime'", PersonalInfoCell.class);
    joinTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_belong_company, "field 'mPicBelongCompany' and method 'onViewClicked'");
    target.mPicBelongCompany = Utils.castView(view, R.id.pic_belong_company, "field 'mPicBelongCompany'", PersonalInfoCell.class);
    belongCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_dang_group, "field 'mPicDangGroup' and method 'onViewClicked'");
    target.mPicDangGroup = Utils.castView(view, R.id.pic_dang_group, "field 'mPicDangGroup'", PersonalInfoCell.class);
    dangGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_tuan_group, "field 'mPicTuanGroup' and method 'onViewClicked'");
    target.mPicTuanGroup = Utils.castView(view, R.id.pic_tuan_group, "field 'mPicTuanGroup'", PersonalInfoCell.class);
    tuanGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar image is separate from the clickable avatar row and has no listener of its own.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitInfo'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // The debounce flag is shared by all these listeners, so a second tap on any bound view is
    // dropped if it comes before the main thread has moved past the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSubmitInfo takes no arguments, so the clicked view is not passed on.
        target.onSubmitInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_status, "field 'mTvInfoStatus' and method 'onViewClicked'");
    target.mTvInfoStatus = Utils.castView(view, R.id.tv_info_status, "field 'mTvInfoStatus'", TextView.class);
    infoStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // Clearing target first means a repeated unbind throws above instead of reaching the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAvatar = null;
    target.mPicName = null;
    target.mPicSex = null;
    target.mPicBirthday = null;
    target.mPicIdentity = null;
    target.mPicJoinTime = null;
    target.mPicBelongCompany = null;
    target.mPicDangGroup = null;
    target.mPicTuanGroup = null;
    target.mIvAvatar = null;
    target.mBtnSubmit = null;
    target.mTvInfoStatus = null;

    // Each removed listener captured the activity, so detaching them stops the still-attached
    // views from keeping it reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    identityView.setOnClickListener(null);
    identityView = null;
    joinTimeView.setOnClickListener(null);
    joinTimeView = null;
    belongCompanyView.setOnClickListener(null);
    belongCompanyView = null;
    dangGroupView.setOnClickListener(null);
    dangGroupView = null;
    tuanGroupView.setOnClickListener(null);
    tuanGroupView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    infoStatusView.setOnClickListener(null);
    infoStatusView = null;
  }
}
