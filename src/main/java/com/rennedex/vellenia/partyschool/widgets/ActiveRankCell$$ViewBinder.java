/*
 * Finds the four rank-row child views by resource id and stores them in the matching fields of an
 * ActiveRankCell. unbind sets the same four fields back to null, so the cell stops referring to
 * those views.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ActiveRankCell$$ViewBinder<T extends ActiveRankCell> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {


      View view;
    
    // findRequiredView fails when the id is absent, and castView checks the widget type. A layout
    // that lacks any of these ids, or uses another widget class for one, therefore breaks binding
    // at this step rather than later.
    view = finder.findRequiredView(source, R.id.iv_rank_count, "field 'mIvRankCount'");
    target.mIvRankCount = (ImageView) finder.castView(view, R.id.iv_rank_count, "field 'mIvRankCount'");

      view = finder.findRequiredView(source, R.id.tv_rank_count, "field 'mTvRankCount'");
    target.mTvRankCount = (TextView) finder.castView(view, R.id.tv_rank_count, "field 'mTvRankCount'");

      view = finder.findRequiredView(source, R.id.tv_rank_name, "field 'mTvRankName'");
    target.mTvRankName = (TextView) finder.castView(view, R.id.tv_rank_name, "field 'mTvRankName'");

      view = finder.findRequiredView(source, R.id.tv_rank_point, "field 'mTvRankPoint'");
    target.mTvRankPoint = (TextView) finder.castView(view, R.id.tv_rank_point, "field 'mTvRankPoint'");
  }

  @Override
  public void unbind(T target) {


    // Clears exactly the fields that bind assigned, in the same order.
    target.mIvRankCount = null;

    target.mTvRankCount = null;

    target.mTvRankName = null;

    target.mTvRankPoint = null;
  }
  }
