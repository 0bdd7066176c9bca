package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Assigns the cell_msg_video views to the cell's fields. Each id must exist in that layout and
 * match the field's type, or binding fails and names the field.
 */
public class MsgVideoCell$$ViewBinder<T extends com.rennedex.vellenia.cell.MsgVideoCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    target.mIvSelected = finder.castView(view, R.id.iv_selected, "field 'mIvSelected'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
    view = finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'");
    target.mFlTags = finder.castView(view, R.id.fl_tags, "field 'mFlTags'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_clumn, "field 'mTvClumn'");
    target.mTvClumn = finder.castView(view, R.id.tv_clumn, "field 'mTvClumn'");
  }

  /**
   * Drops the view references. The cell's setters must not be called after this.
   */
  @Override
  public void unbind(T target) {
    target.mIvSelected = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mTvDate = null;
    target.mTvClumn = null;
  }
}
