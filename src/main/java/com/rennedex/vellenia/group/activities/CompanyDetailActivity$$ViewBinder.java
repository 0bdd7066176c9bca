/*
 * Attaches CompanyDetailActivity's layout views to its fields and sends their clicks to its
 * handlers, using ButterKnife's Finder to look up each view id inside the given source. bind must
 * run before the activity reads any of these fields, and unbind clears them again. The two dialog
 * buttons have no fields: they only get listeners, and both call the same handler with the tapped
 * view.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CompanyDetailActivity$$ViewBinder<T extends com.rennedex.vellenia.group.activities.CompanyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method if the id is absent
    // from the layout, so removing a view from the layout breaks binding at once.
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onQrCodeClicked'");
    target.mIvQrCode = finder.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap opens the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qr_name, "field 'mTvQrName'");
    target.mTvQrName = finder.castView(view, R.id.tv_qr_name, "field 'mTvQrName'");
    view = finder.findRequiredView(source, R.id.tv_url, "field 'mTvUrl' and method 'onUrl'");
    target.mTvUrl = finder.castView(view, R.id.tv_url, "field 'mTvUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUrl();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dialog, "field 'mDialog'");
    target.mDialog = finder.castView(view, R.id.ll_dialog, "field 'mDialog'");
    view = finder.findRequiredView(source, R.id.iv_qr_code_big, "field 'mIvQrCodeBig'");
    target.mIvQrCodeBig = finder.castView(view, R.id.iv_qr_code_big, "field 'mIvQrCodeBig'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
    target.mWvContent = finder.castView(view, R.id.wv_content, "field 'mWvContent'");
    // Confirm and cancel both pass the clicked view to onDissmiss, which tells them apart by id,
    // so renaming either id changes which branch runs.
    view = finder.findRequiredView(source, R.id.tv_dialog_confirm, "method 'onDissmiss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmiss(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dialog_cancel, "method 'onDissmiss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmiss(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvQrCode = null;
    target.mTvQrName = null;
    target.mTvUrl = null;
    target.mDialog = null;
    target.mIvQrCodeBig = null;
    target.mWvContent = null;
  }
}
