/*
 * Finds the top-rank label, ranking list, refresh layout and footer of the grow-up layout and
 * casts each onto its fragment field. Unbinding sets all four fields back to null, so the fragment
 * keeps no references to views after its layout is torn down.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class GrowUpFragment$$ViewBinder<T extends GrowUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTvTop1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top1, "field 'mTvTop1'"), R.id.tv_top1, "field 'mTvTop1'");
    target.mLvList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'"), R.id.lv_list, "field 'mLvList'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mCfFooter = (ClassicsFooter) finder.castView((View) finder.findRequiredView(source, R.id.cf_footer, "field 'mCfFooter'"), R.id.cf_footer, "field 'mCfFooter'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTop1 = null;
    target.mLvList = null;
    target.mRefreshLayout = null;
    target.mCfFooter = null;
  }
}
