/*
 * Binds the eight child views of an activity list cell to ActivityItemCell's fields by resource
 * id, and unbind nulls them again. Every lookup is required, so cell_active_item or any layout
 * used with this cell must contain all eight ids.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ActivityItemCell$$ViewBinder<T extends ActivityItemCell> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {


      View view;
    
    // Each pair first finds the view, failing if the id is missing, then casts it to the field's
    // declared type, failing if the widget class differs.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'mIvImg'");

      view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");

      view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'mTvAddress'");

      view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");

      view = finder.findRequiredView(source, R.id.iv_state, "field 'mIvState'");
    target.mIvState = (ImageView) finder.castView(view, R.id.iv_state, "field 'mIvState'");

      // No castView here because the field is typed as a plain View, so any widget class with this
      // id is accepted.
      view = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mViewBottom = view;

      view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) finder.castView(view, R.id.tv_type, "field 'mTvType'");

      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
  }

  @Override
  public void unbind(T target) {


    // Nulling the fields lets the views be released while the cell object itself is still
    // referenced.
    target.mIvImg = null;

    target.mTvTitle = null;

    target.mTvAddress = null;

    target.mTvDate = null;

    target.mIvState = null;

    target.mViewBottom = null;

    target.mTvType = null;

    target.mTvCancel = null;
  }
  }
