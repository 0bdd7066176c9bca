package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Assigns the item_topic_tree_left views. rl_root must be a RelativeLayout, or the cast fails.
 */
public class TopicTreeLeftCell$$ViewBinder<T extends com.rennedex.vellenia.cell.TopicTreeLeftCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
  }

  /**
   * Drops the view references once the cell is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRlRoot = null;
  }
}
