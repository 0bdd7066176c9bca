/*
 * Binds NoticeView's six row, title and time fields from the inflated layout and clears them
 * again. bind resolves each id with findRequiredView, which fails with the quoted field name when
 * the id is absent, then casts the view to the field's type.
 */
package com.rennedex.vellenia.home.wighets;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class NoticeView$$ViewBinder<T extends com.rennedex.vellenia.home.wighets.NoticeView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mCurrent = finder.castView(finder.findRequiredView(source, R.id.ll_current, "field 'mCurrent'"), R.id.ll_current, "field 'mCurrent'");
    target.mNext = finder.castView(finder.findRequiredView(source, R.id.ll_next, "field 'mNext'"), R.id.ll_next, "field 'mNext'");
    target.mCurrentNews = finder.castView(finder.findRequiredView(source, R.id.tv_current_news, "field 'mCurrentNews'"), R.id.tv_current_news, "field 'mCurrentNews'");
    target.mNextNews = finder.castView(finder.findRequiredView(source, R.id.tv_next_news, "field 'mNextNews'"), R.id.tv_next_news, "field 'mNextNews'");
    target.mCurrentTime = finder.castView(finder.findRequiredView(source, R.id.tv_current_time, "field 'mCurrentTime'"), R.id.tv_current_time, "field 'mCurrentTime'");
    target.mNextTime = finder.castView(finder.findRequiredView(source, R.id.tv_next_time, "field 'mNextTime'"), R.id.tv_next_time, "field 'mNextTime'");
  }

  @Override
  public void unbind(T target) {
    // unbind sets every field back to null, so the target stops holding the views, and NoticeView
    // code that touches them meets null until bind runs again.
    target.mCurrent = null;
    target.mNext = null;
    target.mCurrentNews = null;
    target.mNextNews = null;
    target.mCurrentTime = null;
    target.mNextTime = null;
  }
}
