/*
 * Binds CompanyDetailActivity's QR-code image, QR name, URL text, dialog layout, enlarged QR image
 * and web view into the activity's fields, and hooks click handlers onto four views. The QR image
 * and the URL text are both fields and click targets; the two dialog buttons are held only in this
 * binding. Every view is found in the activity's decor view, so the content layout must already be
 * set. unbind nulls all six activity fields and then detaches each listener it added; the target
 * is cleared first, so a repeated call throws.
 */
package com.rennedex.vellenia.group.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  private View viewIvQrCode;

  private View viewTvUrl;

  private View viewTvDialogConfirm;

  private View viewTvDialogCancel;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with an exception naming the field
    // rather than later as a null.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onQrCodeClicked'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    viewIvQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQrCodeClicked();
      }
    });
    target.mTvQrName = Utils.findRequiredViewAsType(source, R.id.tv_qr_name, "field 'mTvQrName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'mTvUrl' and method 'onUrl'");
    target.mTvUrl = Utils.castView(view, R.id.tv_url, "field 'mTvUrl'", TextView.class);
    viewTvUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUrl();
      }
    });
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'mDialog'", LinearLayout.class);
    target.mIvQrCodeBig = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_big, "field 'mIvQrCodeBig'", ImageView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    // Confirm and cancel both call onDissmiss with the clicked view, so the handler can tell the
    // two buttons apart by id.
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm, "method 'onDissmiss'");
    viewTvDialogConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDissmiss(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "method 'onDissmiss'");
    viewTvDialogCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDissmiss(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mTvQrName = null;
    target.mTvUrl = null;
    target.mDialog = null;
    target.mIvQrCodeBig = null;
    target.mWvContent = null;

    // Listeners are removed through the binding's own copies of the views, because the activity's
    // fields were cleared just above.
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewTvUrl.setOnClickListener(null);
    viewTvUrl = null;
    viewTvDialogConfirm.setOnClickListener(null);
    viewTvDialogConfirm = null;
    viewTvDialogCancel.setOnClickListener(null);
    viewTvDialogCancel = null;
  }
}
