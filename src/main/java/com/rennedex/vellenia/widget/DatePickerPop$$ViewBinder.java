/*
 * Connects a DatePickerPop to its inflated layout. bind looks up six views by id and stores them
 * in the popup's fields, and sends taps on the cancel and confirm text views to the popup's cancel
 * and confirm methods. unbind clears the same six fields.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class DatePickerPop$$ViewBinder<T extends DatePickerPop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If the id is missing from source, findRequiredView throws with the quoted field name in
        // its message. castView converts the found view to the field's declared type.
        target.mContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_content, "field 'mContent'"), R.id.ll_content, "field 'mContent'");
        View view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'cancel'");
        target.mCancel = finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
        // The debouncing listener ignores a tap that arrives while an earlier tap is still being
        // handled, so a quick double tap does not start the slide-out twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'confirm'");
        target.mConfirm = finder.castView(view1, R.id.tv_confirm, "field 'mConfirm'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        target.mYearPicker = finder.castView((View) finder.findRequiredView(source, R.id.wp_year, "field 'mYearPicker'"), R.id.wp_year, "field 'mYearPicker'");
        target.mMonthPicker = finder.castView((View) finder.findRequiredView(source, R.id.wp_month, "field 'mMonthPicker'"), R.id.wp_month, "field 'mMonthPicker'");
        target.mDayPicker = finder.castView((View) finder.findRequiredView(source, R.id.wp_day, "field 'mDayPicker'"), R.id.wp_day, "field 'mDayPicker'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the popup let go of the layout's views once it is unbound.
        target.mContent = null;
        target.mCancel = null;
        target.mConfirm = null;
        target.mYearPicker = null;
        target.mMonthPicker = null;
        target.mDayPicker = null;
    }
}
