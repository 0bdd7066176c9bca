/*
 * Connects a Dialog to its inflated layout. bind stores five views in the dialog's fields and
 * sends taps on the confirm and cancel text views to confirmPressed and cancelPressed, passing the
 * tapped view. unbind clears the same fields.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class Dialog$$ViewBinder<T extends Dialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If the id is missing, findRequiredView throws with the quoted field name in its message.
        target.mTitleView = finder.castView((View) finder.findRequiredView(source, R.id.tv_dialog_title, "field 'mTitleView'"), R.id.tv_dialog_title, "field 'mTitleView'");
        target.mMessageView = finder.castView((View) finder.findRequiredView(source, R.id.tv_dialog_message, "field 'mMessageView'"), R.id.tv_dialog_message, "field 'mMessageView'");
        View view = (View) finder.findRequiredView(source, R.id.tv_dialog_confirm, "field 'mConfirmTextView' and method 'confirmPressed'");
        target.mConfirmTextView = finder.castView(view, R.id.tv_dialog_confirm, "field 'mConfirmTextView'");
        // The debouncing listener ignores a tap that arrives while an earlier one is still being
        // handled, so one quick double tap runs confirmPressed only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmPressed(p0);
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.tv_dialog_cancel, "field 'mCancelTextView' and method 'cancelPressed'");
        target.mCancelTextView = finder.castView(view1, R.id.tv_dialog_cancel, "field 'mCancelTextView'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelPressed(p0);
            }
        });
        // The divider is stored as a plain View, so it needs no cast.
        target.mDividerView = (View) finder.findRequiredView(source, R.id.v_vertical_divider, "field 'mDividerView'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleView = null;
        target.mMessageView = null;
        target.mConfirmTextView = null;
        target.mCancelTextView = null;
        target.mDividerView = null;
    }
}
