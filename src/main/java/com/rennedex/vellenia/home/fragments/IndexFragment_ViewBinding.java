package com.rennedex.vellenia.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.home.wighets.NoticeView;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.CustomScrollView;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so null marks a binding that has already
   * been cleared.
   */
  private IndexFragment target;

  /**
   * Each View field below keeps a view that carries a listener, even when the fragment holds no
   * field for it, so unbind can remove that listener.
   */
  private View lvImportantNewsView;

  private View lvGroupNewsView;

  private View lvBaseNewsView;

  private View ivStudyFromXiView;

  private View clTopFloatView;

  private View llPartyFeeView;

  private View llCusBtnView;

  private View ivMsgView;

  private View nvFastNewsView;

  private View ivPartyConstructView;

  private View lhImportantNewsView;

  private View ivFastNewsView;

  private View clColumnView;

  private View ivSearchView;

  private View lhGroupNewsView;

  private View lhBaseNewsView;

  private View llOrganizationView;

  private View llDiscplineView;

  private View llWorkerCommitteeView;

  private View llPropagateView;

  private View llUniteView;

  private View llYouthLeagueView;

  /**
   * Must run on the UI thread after the layout holding every listed id is under source. Lookups
   * run in order, so a missing or mistyped view throws before later views are bound and leaves the
   * fragment partly bound.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, cast into the
    // fragment field, then kept in this class's own field.
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // fragment field and method in that error message.
    view = Utils.findRequiredView(source, R.id.lv_important_news, "field 'mImportantNewsView' and method 'onItemClicked'");
    // castView throws if the found view is not a CustomListView, so changing the view's type in
    // the layout fails here rather than later.
    target.mImportantNewsView = Utils.castView(view, R.id.lv_important_news, "field 'mImportantNewsView'", CustomListView.class);
    lvImportantNewsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClicked(parent, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_group_news, "field 'mGroupNewsView' and method 'onItemClicked'");
    target.mGroupNewsView = Utils.castView(view, R.id.lv_group_news, "field 'mGroupNewsView'", CustomListView.class);
    lvGroupNewsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClicked(parent, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_base_news, "field 'mBaseNewsView' and method 'onItemClicked'");
    target.mBaseNewsView = Utils.castView(view, R.id.lv_base_news, "field 'mBaseNewsView'", CustomListView.class);
    lvBaseNewsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClicked(parent, position);
      }
    });
    // Views that need a field but no listener are found and cast in one call and get no View field
    // of their own.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.csl_scroller, "field 'mScrollView'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_study_from_xi, "field 'mStudyFromXi' and method 'startStudy'");
    target.mStudyFromXi = Utils.castView(view, R.id.iv_study_from_xi, "field 'mStudyFromXi'", ImageView.class);
    ivStudyFromXiView = view;
    // The debouncing listener drops any debounced tap, on this view or another, that arrives
    // before the main thread runs the re-enable step posted by the previous tap. This keeps a
    // double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startStudy();
      }
    });
    target.mIv70 = Utils.findRequiredViewAsType(source, R.id.iv_70, "field 'mIv70'", ImageView.class);
    // cl_top_float and iv_study_from_xi both start the same action through startStudy.
    view = Utils.findRequiredView(source, R.id.cl_top_float, "field 'mTopFloat' and method 'startStudy'");
    target.mTopFloat = Utils.castView(view, R.id.cl_top_float, "field 'mTopFloat'", ConstraintLayout.class);
    clTopFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startStudy();
      }
    });
    target.mFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mFeeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_party_fee, "field 'mLLPartyFee' and method 'onPartyFeeClick'");
    target.mLLPartyFee = Utils.castView(view, R.id.ll_party_fee, "field 'mLLPartyFee'", LinearLayout.class);
    llPartyFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onPartyFeeClick and onCustomClick receive the tapped view, unlike the start methods,
        // which take no argument.
        target.onPartyFeeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cus_btn, "field 'mLLCusBtn' and method 'onCustomClick'");
    target.mLLCusBtn = Utils.castView(view, R.id.ll_cus_btn, "field 'mLLCusBtn'", LinearLayout.class);
    llCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomClick(v);
      }
    });
    target.mTvCusTip = Utils.findRequiredViewAsType(source, R.id.tv_cus_tip, "field 'mTvCusTip'", TextView.class);
    target.mIvCusBtn = Utils.findRequiredViewAsType(source, R.id.iv_cus_btn, "field 'mIvCusBtn'", ImageView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'startMsg'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startMsg();
      }
    });
    // mBannerView is a Banner from the com.youth.banner library. This binding only stores it and
    // attaches no listener.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'mBannerView'", Banner.class);
    // The NoticeView gets a plain click listener on the whole view, so a tap anywhere on it calls
    // onFastNewsDetail.
    view = Utils.findRequiredView(source, R.id.nv_fast_news, "field 'mNoticeView' and method 'onFastNewsDetail'");
    target.mNoticeView = Utils.castView(view, R.id.nv_fast_news, "field 'mNoticeView'", NoticeView.class);
    nvFastNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFastNewsDetail();
      }
    });
    // The party-construct image gets a listener, while the RelativeLayout and TextView with
    // related ids, found next, are only stored as fields.
    view = Utils.findRequiredView(source, R.id.iv_party_construct, "field 'mIvPartyConstruct' and method 'startPartyConstruct'");
    target.mIvPartyConstruct = Utils.castView(view, R.id.iv_party_construct, "field 'mIvPartyConstruct'", ImageView.class);
    ivPartyConstructView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startPartyConstruct();
      }
    });
    target.mRlPartyConstruct = Utils.findRequiredViewAsType(source, R.id.rl_party_construct, "field 'mRlPartyConstruct'", RelativeLayout.class);
    target.mTvPartyConstruct = Utils.findRequiredViewAsType(source, R.id.tv_party_construct, "field 'mTvPartyConstruct'", TextView.class);
    // Of the three list heads, only lh_important_news is kept as a fragment field. All three
    // report to onListHeadClick with the tapped view, which is how the handler knows which head it
    // was.
    view = Utils.findRequiredView(source, R.id.lh_important_news, "field 'mLhImportantNews' and method 'onListHeadClick'");
    target.mLhImportantNews = Utils.castView(view, R.id.lh_important_news, "field 'mLhImportantNews'", CustomListHead.class);
    lhImportantNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListHeadClick(v);
      }
    });
    // From here on, views are bound only for their click listeners. The fragment holds no field
    // for them, so the lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.iv_fast_news, "method 'startFastNews'");
    ivFastNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFastNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_column, "method 'onClColumn'");
    clColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClColumn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'startSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.lh_group_news, "method 'onListHeadClick'");
    lhGroupNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListHeadClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lh_base_news, "method 'onListHeadClick'");
    lhBaseNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListHeadClick(v);
      }
    });
    // The six ll_ views below all share onViewClicked, so that handler must tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.ll_organization, "method 'onViewClicked'");
    llOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discpline, "method 'onViewClicked'");
    llDiscplineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worker_committee, "method 'onViewClicked'");
    llWorkerCommitteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_propagate, "method 'onViewClicked'");
    llPropagateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unite, "method 'onViewClicked'");
    llUniteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youth_league, "method 'onViewClicked'");
    llYouthLeagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // Copying target into a local and then setting the field to null makes a second unbind throw
    // here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment fields set in the constructor are cleared; views bound just for a listener
    // never had a field.
    target.mImportantNewsView = null;
    target.mGroupNewsView = null;
    target.mBaseNewsView = null;
    target.mScrollView = null;
    target.mStudyFromXi = null;
    target.mIv70 = null;
    target.mTopFloat = null;
    target.mFeeTip = null;
    target.mLLPartyFee = null;
    target.mLLCusBtn = null;
    target.mTvCusTip = null;
    target.mIvCusBtn = null;
    target.mTvMsg = null;
    target.mIvMsg = null;
    target.mBannerView = null;
    target.mNoticeView = null;
    target.mIvPartyConstruct = null;
    target.mRlPartyConstruct = null;
    target.mTvPartyConstruct = null;
    target.mLhImportantNews = null;

    ((AdapterView<?>) lvImportantNewsView).setOnItemClickListener(null);
    lvImportantNewsView = null;
    ((AdapterView<?>) lvGroupNewsView).setOnItemClickListener(null);
    lvGroupNewsView = null;
    ((AdapterView<?>) lvBaseNewsView).setOnItemClickListener(null);
    lvBaseNewsView = null;
    ivStudyFromXiView.setOnClickListener(null);
    ivStudyFromXiView = null;
    clTopFloatView.setOnClickListener(null);
    clTopFloatView = null;
    llPartyFeeView.setOnClickListener(null);
    llPartyFeeView = null;
    llCusBtnView.setOnClickListener(null);
    llCusBtnView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    nvFastNewsView.setOnClickListener(null);
    nvFastNewsView = null;
    ivPartyConstructView.setOnClickListener(null);
    ivPartyConstructView = null;
    lhImportantNewsView.setOnClickListener(null);
    lhImportantNewsView = null;
    ivFastNewsView.setOnClickListener(null);
    ivFastNewsView = null;
    clColumnView.setOnClickListener(null);
    clColumnView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    lhGroupNewsView.setOnClickListener(null);
    lhGroupNewsView = null;
    lhBaseNewsView.setOnClickListener(null);
    lhBaseNewsView = null;
    llOrganizationView.setOnClickListener(null);
    llOrganizationView = null;
    llDiscplineView.setOnClickListener(null);
    llDiscplineView = null;
    llWorkerCommitteeView.setOnClickListener(null);
    llWorkerCommitteeView = null;
    llPropagateView.setOnClickListener(null);
    llPropagateView = null;
    llUniteView.setOnClickListener(null);
    llUniteView = null;
    // Each view field is set to null right after its listener is removed, so this binding holds no
    // views once unbind returns.
    llYouthLeagueView.setOnClickListener(null);
    llYouthLeagueView = null;
  }
}
