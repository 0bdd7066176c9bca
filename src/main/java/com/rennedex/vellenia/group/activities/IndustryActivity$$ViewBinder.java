/*
 * Attaches IndustryActivity's company grid, document list, section header and divider line to its
 * fields and routes their events to its handlers. List taps pass only the row position. The
 * section header calls a method that takes no arguments. The five head cells have no fields and
 * share one handler that receives the tapped view. unbind nulls the four view fields and leaves
 * every listener in place.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class IndustryActivity$$ViewBinder<T extends com.rennedex.vellenia.group.activities.IndustryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_companies, "field 'mCompaniesView'");
    target.mCompaniesView = finder.castView(view, R.id.fl_companies, "field 'mCompaniesView'");
    // The description names both the field and the handler, so the error message covers both if
    // the id is missing.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.lh_newest_dynamic, "field 'mLhNewestDynamic' and method 'onNewstDynamic'");
    target.mLhNewestDynamic = finder.castView(view, R.id.lh_newest_dynamic, "field 'mLhNewestDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewstDynamic();
      }
    });
    // view_line is typed as a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    // Each of the five head cells gets the same handler, which maps the cell's id to a category,
    // so adding a sixth cell needs a case there too.
    view = finder.findRequiredView(source, R.id.cl_head_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_head_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_head_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_head_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_head_5, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mCompaniesView = null;
    target.mLvList = null;
    target.mLhNewestDynamic = null;
    target.view_line = null;
  }
}
