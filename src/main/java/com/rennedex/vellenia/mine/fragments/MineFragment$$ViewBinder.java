/*
 * Wires the views of MineFragment's inflated layout into its fields and click handlers, and clears
 * those fields again. bind looks up each id in source through the finder, casts it to the field's
 * type and, for clickable ids, attaches a DebouncingOnClickListener that forwards to
 * onMessageClicked or onViewClicked(view). unbind nulls each field that bind assigned, so it
 * belongs after a bind on the same target. The description strings passed to the finder only
 * appear in the error raised when an id is missing from the layout or has the wrong type.
 */
package com.rennedex.vellenia.mine.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.mine.widgets.MineItemCell;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by MineFragment so that bind can write that class's package-private fields
 * directly, without reflection.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws rather than returning null, so a layout lacking any of these ids fails
   * at that lookup, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for each view that also needs a listener, so the listener goes onto the same
    // instance that was just cast into the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onMessageClicked'");
    target.mIvMsg = finder.castView(view, R.id.iv_msg, "field 'mIvMsg'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts after a click, which stops a fast double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onMessageClicked();
      }
    });
    // The icon and the label share onMessageClicked, so tapping either opens the same screen; that
    // handler has no OneClick check, unlike onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'mTvMsg' and method 'onMessageClicked'");
    target.mTvMsg = finder.castView(view, R.id.tv_msg, "field 'mTvMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onMessageClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // Passes the clicked view itself so onViewClicked can switch on its id; every listener
        // below that calls onViewClicked relies on this.
        target.onViewClicked(view);
      }
    });
    // Display-only views: each is looked up and cast in one expression, and gets no listener.
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvOrgName = finder.castView(finder.findRequiredView(source, R.id.tv_org_name, "field 'mTvOrgName'"), R.id.tv_org_name, "field 'mTvOrgName'");
    target.mTvAllHuoli = finder.castView(finder.findRequiredView(source, R.id.tv_all_huoli, "field 'mTvAllHuoli'"), R.id.tv_all_huoli, "field 'mTvAllHuoli'");
    view = finder.findRequiredView(source, R.id.mic_grow_up, "field 'mMicGrowUp' and method 'onViewClicked'");
    target.mMicGrowUp = finder.castView(view, R.id.mic_grow_up, "field 'mMicGrowUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_fee, "field 'mMicFee' and method 'onViewClicked'");
    target.mMicFee = finder.castView(view, R.id.mic_fee, "field 'mMicFee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Kept as a plain View, so it is stored straight from the lookup with no cast.
    target.mViewLineFee = finder.findRequiredView(source, R.id.view_line_fee, "field 'mViewLineFee'");
    view = finder.findRequiredView(source, R.id.mic_question, "field 'mMicQuestion' and method 'onViewClicked'");
    target.mMicQuestion = finder.castView(view, R.id.mic_question, "field 'mMicQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_test, "field 'mMicTest' and method 'onViewClicked'");
    target.mMicTest = finder.castView(view, R.id.mic_test, "field 'mMicTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_my_dynimic, "field 'mMicMyDynimic' and method 'onViewClicked'");
    target.mMicMyDynimic = finder.castView(view, R.id.mic_my_dynimic, "field 'mMicMyDynimic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_my_activity, "field 'mMicMyActivity' and method 'onViewClicked'");
    target.mMicMyActivity = finder.castView(view, R.id.mic_my_activity, "field 'mMicMyActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_my_pocket, "field 'mMicMyPocket' and method 'onViewClicked'");
    target.mMicMyPocket = finder.castView(view, R.id.mic_my_pocket, "field 'mMicMyPocket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_dynamic, "field 'mMicDynamic' and method 'onViewClicked'");
    target.mMicDynamic = finder.castView(view, R.id.mic_dynamic, "field 'mMicDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_like, "field 'mMicLike' and method 'onViewClicked'");
    target.mMicLike = finder.castView(view, R.id.mic_like, "field 'mMicLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mic_setting, "field 'mMicSetting' and method 'onViewClicked'");
    target.mMicSetting = finder.castView(view, R.id.mic_setting, "field 'mMicSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // initView in MineFragment calls setEnableLoadMore on this field, so binding has to happen
    // before initView runs.
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mTvTop2 = finder.castView(finder.findRequiredView(source, R.id.tv_top2, "field 'mTvTop2'"), R.id.tv_top2, "field 'mTvTop2'");
    target.mTvTop3 = finder.castView(finder.findRequiredView(source, R.id.tv_top3, "field 'mTvTop3'"), R.id.tv_top3, "field 'mTvTop3'");
    // mStatusBar is the spacer whose height setStatusBarHeight adjusts; it is stored uncast as a
    // plain View.
    target.mStatusBar = finder.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mTvMonthTime = finder.castView(finder.findRequiredView(source, R.id.tv_month_time, "field 'mTvMonthTime'"), R.id.tv_month_time, "field 'mTvMonthTime'");
    target.mTvYearTime = finder.castView(finder.findRequiredView(source, R.id.tv_year_time, "field 'mTvYearTime'"), R.id.tv_year_time, "field 'mTvYearTime'");
    // ll_my_fire and ll_learn get a click listener but no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.ll_my_fire, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_learn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls the 23 fields that bind assigned, so the target no longer holds the views once its view
   * hierarchy is gone.
   */
  @Override public void unbind(T target) {
    target.mIvMsg = null;
    target.mTvMsg = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvOrgName = null;
    target.mTvAllHuoli = null;
    target.mMicGrowUp = null;
    target.mMicFee = null;
    target.mViewLineFee = null;
    target.mMicQuestion = null;
    target.mMicTest = null;
    target.mMicMyDynimic = null;
    target.mMicMyActivity = null;
    target.mMicMyPocket = null;
    target.mMicDynamic = null;
    target.mMicLike = null;
    target.mMicSetting = null;
    target.mRefreshLayout = null;
    target.mTvTop2 = null;
    target.mTvTop3 = null;
    target.mStatusBar = null;
    target.mTvMonthTime = null;
    target.mTvYearTime = null;
  }
}
