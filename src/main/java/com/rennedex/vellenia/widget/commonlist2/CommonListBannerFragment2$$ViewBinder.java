/*
 * Binds the list view, banner and banner container of CommonListBannerFragment2 by id. It also
 * routes list row clicks to the fragment's onItemClick, and unbind clears the three fields.
 */
package com.rennedex.vellenia.widget.commonlist2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.youth.banner.Banner;

public class CommonListBannerFragment2$$ViewBinder<T extends CommonListBannerFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the click listener, so the error text names both.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Only the row position p2 is forwarded; the parent, the row view and the row id are
        // dropped.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.ll_banner, "field 'mLlBanner'");
    target.mLlBanner = finder.castView(view, R.id.ll_banner, "field 'mLlBanner'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mBanner = null;
    target.mLlBanner = null;
  }
}
