/*
 * Wires the JiJianActivity layout to its activity: bind finds two lists, the banner, its container
 * and two header views in source, stores the first four in the target's fields, and routes row and
 * header clicks to target methods; unbind clears those fields.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;
import com.youth.banner.Banner;

public class JiJianActivity$$ViewBinder<T extends JiJianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // has another type; the quoted text names the field and method in that error.
    view = finder.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick1'");
    target.mClv1 = finder.<CustomListView>castView(view, R.id.clv_1, "field 'mClv1'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // Only the row view and its position reach the target, and the target uses position as
          // an index into its own list data.
          target.onItemClick1( itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick2'");
    target.mClv2 = finder.<CustomListView>castView(view, R.id.clv_2, "field 'mClv2'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick2( itemView, position);
        }
      });
    target.mBanner = finder.<Banner>castView(finder.<View>findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'");
    target.mLlBanner = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_banner, "field 'mLlBanner'"), R.id.ll_banner, "field 'mLlBanner'");
    view = finder.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
    // Repeat clicks in quick succession are filtered out before doClick; both headers share
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_head_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClv1 = null;
    target.mClv2 = null;
    target.mBanner = null;
    target.mLlBanner = null;
  }
}
