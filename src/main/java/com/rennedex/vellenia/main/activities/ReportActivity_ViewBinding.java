/*
 * Binds ReportActivity's content input, limit text and a PersonalInfoCell, and sends clicks on
 * both the cell and the commit button to onViewClicked with the clicked view. Lookups run under
 * the activity's decor view and throw, naming the field, if a view is missing or has the wrong
 * type. unbind may run only once: it nulls the three fields and removes both listeners.
 */
package com.rennedex.vellenia.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept for unbind. The commit button has no activity field, so view2131492952 is its only
   * reference.
   */
  private View view2131492965;

  private View view2131492952;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_belong_company, "field 'mPicBelongCompany' and method 'onViewClicked'");
    target.mPicBelongCompany = Utils.castView(view, R.id.pic_belong_company, "field 'mPicBelongCompany'", PersonalInfoCell.class);
    view2131492965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so onViewClicked receives p0 to tell the cell from
        // the commit button, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131492952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, a repeat unbind throws at the check above.
    this.target = null;

    target.mEtContent = null;
    target.mTvLimit = null;
    target.mPicBelongCompany = null;

    view2131492965.setOnClickListener(null);
    view2131492965 = null;
    view2131492952.setOnClickListener(null);
    view2131492952 = null;
  }
}
