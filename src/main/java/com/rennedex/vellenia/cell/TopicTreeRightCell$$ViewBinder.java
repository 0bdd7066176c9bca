package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Assigns the item_topic_tree_right views. tv_title and tv_subtitle are both required TextViews.
 */
public class TopicTreeRightCell$$ViewBinder<T extends com.rennedex.vellenia.cell.TopicTreeRightCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'mTvSubtitle'");
    target.mTvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'mTvSubtitle'");
  }

  /**
   * Drops both view references once the cell is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvSubtitle = null;
  }
}
