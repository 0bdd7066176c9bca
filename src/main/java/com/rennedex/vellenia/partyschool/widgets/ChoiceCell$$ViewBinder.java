/*
 * Binds a choice cell's container, option text and answer mark to ChoiceCell's fields by id, and
 * nulls them on unbind. The container must be a LinearLayout in the layout, or the cast fails.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ChoiceCell$$ViewBinder<T extends ChoiceCell> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {


      View view;
    
    // ChoiceCell.setChecked and setResultChecked change this container's background, so it must be
    // bound before either runs.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");

      view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    target.mContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mContent'");

      view = finder.findRequiredView(source, R.id.iv_mark, "field 'mMark'");
    target.mMark = (ImageView) finder.castView(view, R.id.iv_mark, "field 'mMark'");
  }

  @Override
  public void unbind(T target) {


    // Clears the three fields in the order bind set them.
    target.mContainer = null;

    target.mContent = null;

    target.mMark = null;
  }
  }
