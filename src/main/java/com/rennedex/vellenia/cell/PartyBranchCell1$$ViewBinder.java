package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Assigns the cell_party_branch1 views. lv_list must be a RecyclerView and ll_root a LinearLayout,
 * or the cast fails.
 */
public class PartyBranchCell1$$ViewBinder<T extends com.rennedex.vellenia.cell.PartyBranchCell1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_icon, "field 'mIvRightIcon'");
    target.mIvRightIcon = finder.castView(view, R.id.iv_right_icon, "field 'mIvRightIcon'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
  }

  /**
   * Drops the view references once the cell is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRightIcon = null;
    target.mLvList = null;
    target.mLlRoot = null;
  }
}
