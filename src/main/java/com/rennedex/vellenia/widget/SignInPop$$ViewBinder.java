/*
 * Wires SignInPop to the check-in layout. bind stores the title, day count, button and root
 * container, makes the button call signIn and makes the root container call cancel. unbind nulls
 * all four fields but leaves the click listeners attached.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class SignInPop$$ViewBinder<T extends SignInPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tip_title, "field 'mTvTipTitle'");
    target.mTvTipTitle = finder.castView(view, R.id.tv_tip_title, "field 'mTvTipTitle'");
    view = finder.findRequiredView(source, R.id.tv_sign_day, "field 'mTvSignDay'");
    target.mTvSignDay = finder.castView(view, R.id.tv_sign_day, "field 'mTvSignDay'");
    // The same view fills mBtnSignIn and receives the listener. DebouncingOnClickListener drops a
    // repeat click that arrives before the first one is handled.
    view = finder.findRequiredView(source, R.id.btn_sign_in, "field 'mBtnSignIn' and method 'signIn'");
    target.mBtnSignIn = finder.castView(view, R.id.btn_sign_in, "field 'mBtnSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.signIn();
      }
    });
    // A tap on the root container that no child consumes dismisses the pop.
    view = finder.findRequiredView(source, R.id.cl_parent, "field 'cl_parent' and method 'cancel'");
    target.cl_parent = finder.castView(view, R.id.cl_parent, "field 'cl_parent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTipTitle = null;
    target.mTvSignDay = null;
    target.mBtnSignIn = null;
    target.cl_parent = null;
  }
}
