/*
 * Connects AwardCell's eleven view fields to their ids in the cell layout and clears them on
 * unbind. Two of the views, the exchange button and the explain text, also get a click listener
 * that forwards to the target's onViewClicked. onViewClicked then tells the two apart by view id.
 */
package com.rennedex.vellenia.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class AwardCell$$ViewBinder<T extends AwardCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_huolizhi, "field 'mTvHuolizhi'");
    target.mTvHuolizhi = finder.castView(view, R.id.tv_huolizhi, "field 'mTvHuolizhi'");
    // The description names both the field and the method, so a missing tv_exchange id reports
    // both uses in its failure message.
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange' and method 'onViewClicked'");
    target.mTvExchange = finder.castView(view, R.id.tv_exchange, "field 'mTvExchange'");
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps and hands the clicked view
    // to doClick, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remain, "field 'mTvRemain'");
    target.mTvRemain = finder.castView(view, R.id.tv_remain, "field 'mTvRemain'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.tv_exchange_status, "field 'mTvExchangeStatus'");
    target.mTvExchangeStatus = finder.castView(view, R.id.tv_exchange_status, "field 'mTvExchangeStatus'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain' and method 'onViewClicked'");
    target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_explain, "field 'mLlBottomExplain'");
    target.mLlBottomExplain = finder.castView(view, R.id.ll_bottom_explain, "field 'mLlBottomExplain'");
    view = finder.findRequiredView(source, R.id.iv_fire, "field 'mIvFire'");
    target.mIvFire = finder.castView(view, R.id.iv_fire, "field 'mIvFire'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the cell drop its references to the layout's views; the click
    // listeners set in bind stay on those views.
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvHuolizhi = null;
    target.mTvExchange = null;
    target.mTvRemain = null;
    target.mLlRoot = null;
    target.mLlBottom = null;
    target.mTvExchangeStatus = null;
    target.mTvExplain = null;
    target.mLlBottomExplain = null;
    target.mIvFire = null;
  }
}
