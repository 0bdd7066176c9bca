package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Assigns the cell_party_branch2 views. All three ids are required, and iv_current must be an
 * ImageView.
 */
public class PartyBranchCell2$$ViewBinder<T extends com.rennedex.vellenia.cell.PartyBranchCell2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.iv_current, "field 'mIvCurrent'");
    target.mIvCurrent = finder.castView(view, R.id.iv_current, "field 'mIvCurrent'");
  }

  /**
   * Drops the view references once the cell is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlRoot = null;
    target.mIvCurrent = null;
  }
}
