/*
 * Looks up five views of a ClassroomFragment by resource id, casts each into the matching field,
 * and routes item clicks on both list views to the fragment's itemClick. bind must run before the
 * fragment uses these fields, and unbind sets all five fields back to null.
 */
package com.rennedex.vellenia.group.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ClassroomFragment$$ViewBinder<T extends ClassroomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    // findRequiredView throws, naming the field in its message, if the id is absent from the
    // layout, so each of these five views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.rv_classification, "field 'mRvClassification' and method 'itemClick'");
    target.mRvClassification = finder.castView(view, R.id.rv_classification, "field 'mRvClassification'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p0, p1, p2);
      }
    });

    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent' and method 'itemClick'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p0, p1, p2);
      }
    });

    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");

    view = finder.findRequiredView(source, R.id.refresh_layout_right, "field 'mRefreshLayoutRight'");
    target.mRefreshLayoutRight = finder.castView(view, R.id.refresh_layout_right, "field 'mRefreshLayoutRight'");

    view = finder.findRequiredView(source, R.id.cl_banner, "field 'mClBanner'");
    target.mClBanner = finder.castView(view, R.id.cl_banner, "field 'mClBanner'");
  }

  @Override
  public void unbind(T target) {
    target.mRvClassification = null;
    target.mRvContent = null;
    target.mBanner = null;
    target.mRefreshLayoutRight = null;
    target.mClBanner = null;
  }
}
