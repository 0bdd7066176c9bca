/*
 * Binds a calendar day cell's day text, dot indicator and circular background to CalendarCell's
 * fields by id, and clears them on unbind. Indicator and background must be CircleImageView
 * instances in the layout, or castView fails.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CalendarCell$$ViewBinder<T extends CalendarCell> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {


      View view;
    
    // The field names drop the widget prefix, so the id strings passed here are only labels for
    // error messages.
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mDay'");
    target.mDay = (TextView) finder.castView(view, R.id.tv_day, "field 'mDay'");

      view = finder.findRequiredView(source, R.id.cv_indicator, "field 'mIndicator'");
    target.mIndicator = (CircleImageView) finder.castView(view, R.id.cv_indicator, "field 'mIndicator'");

      view = finder.findRequiredView(source, R.id.cv_bg, "field 'mBg'");
    target.mBg = (CircleImageView) finder.castView(view, R.id.cv_bg, "field 'mBg'");
  }

  @Override
  public void unbind(T target) {


    // Clears the same three fields that bind set.
    target.mDay = null;

    target.mIndicator = null;

    target.mBg = null;
  }
  }
