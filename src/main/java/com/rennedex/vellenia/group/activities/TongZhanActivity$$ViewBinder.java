/*
 * Connects the activity's layout views to its fields and click handlers. Each of the three list
 * views is stored in its field and forwards item clicks to the matching onItemClick method. The
 * banner and its container are only stored. The three header views are not stored; they all share
 * onViewClicked through a debounced listener. bind must run before the activity touches these
 * fields, and unbind clears them again.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class TongZhanActivity$$ViewBinder<T extends TongZhanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick1'");
    target.mClv1 = finder.castView(view, R.id.clv_1, "field 'mClv1'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick1(p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick2'");
    target.mClv2 = finder.castView(view, R.id.clv_2, "field 'mClv2'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick2(p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.clv_3, "field 'mClv3' and method 'onItemClick3'");
    target.mClv3 = finder.castView(view, R.id.clv_3, "field 'mClv3'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick3(p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.ll_banner, "field 'mLlBanner'");
    target.mLlBanner = finder.castView(view, R.id.ll_banner, "field 'mLlBanner'");
    // No field is bound for the header ids; the target tells the three headers apart by checking
    // the view id inside onViewClicked.
    view = finder.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
    // The debouncing listener drops clicks that arrive right after one it has just dispatched, so
    // a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_head_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_head_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClv1 = null;
    target.mClv2 = null;
    target.mClv3 = null;
    target.mBanner = null;
    target.mLlBanner = null;
  }
}
