/*
 * Finds the time label, publisher label, content web view and title header of the course intro
 * layout, and casts each onto its fragment field. Unbinding nulls those four fields again so the
 * fragment no longer refers to views from a destroyed layout.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListHead;

public class CourseIntroFragment$$ViewBinder<T extends CourseIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mTvRelease = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_release, "field 'mTvRelease'"), R.id.tv_release, "field 'mTvRelease'");
    target.mWvContent = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'"), R.id.wv_content, "field 'mWvContent'");
    target.mClhTitle = (CustomListHead) finder.castView((View) finder.findRequiredView(source, R.id.clh_title, "field 'mClhTitle'"), R.id.clh_title, "field 'mClhTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTime = null;
    target.mTvRelease = null;
    target.mWvContent = null;
    target.mClhTitle = null;
  }
}
