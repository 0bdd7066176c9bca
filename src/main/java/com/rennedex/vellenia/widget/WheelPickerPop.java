/*
 * Full-screen popup holding one or two wheel pickers, whose content panel slides up when shown and
 * slides down before the popup closes. create builds a new popup, stores it in a static field and
 * binds its views, and show and the dismiss timer act on that stored instance. setData fills the
 * wheels and hides the second one when it has no data. confirm passes both wheel positions to the
 * SelectListener before closing, and each selection in the first wheel is forwarded at once to the
 * OnFirstSelectedListener.
 */
package com.rennedex.vellenia.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.PhoneHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description : 滚轮选择
 */

public class WheelPickerPop extends PopupWindow {
    LinearLayout mContent;
    TextView mCancel;
    TextView mConfirm;
    WheelPicker mFirstPicker;
    WheelPicker mSecondPicker;
    private View mContentView;
    private OnFirstSelectedListener mFirstSelectedListener;
    private SelectListener mListener;
    private static WheelPickerPop mInstance=null;

    /**
     * Replaces any earlier instance in the static field, so show and the dismiss timer always
     * target the popup created last.
     */
    public static WheelPickerPop create(Context context) {
        mInstance = null;
        mInstance = new WheelPickerPop(context);
        mInstance.init(context);
        return mInstance;
    }

    public void show(View view) {
        mInstance.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Posting waits until mContent is laid out, so getHeight returns its real height for the
        // slide.
        mInstance.mContent.post(mInstance::animateIn);
    }

    public WheelPickerPop(Context context) {
        super(context);
    }

    /**
     * Views must be bound before the picker listener is set. The window fills the screen with no
     * background and no clipping, and bottom padding equal to the navigation bar height keeps the
     * panel above that bar.
     */
    private void init(Context context) {
        mContentView = View.inflate(context, R.layout.pop_wheel_picker, null);
        ButterKnife.bind(mInstance, mInstance.mContentView);
        setContentView(mContentView);
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        mFirstPicker.setOnItemSelectedListener((WheelPicker.OnItemSelectedListener) this::onFirstSelected);
        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(context));
    }

    private void animateIn() {
        ObjectAnimator.ofFloat(mContent, "translationY", mContent.getHeight(), 0)
                .setDuration(300)
                .start();
    }

    private void animateOut() {
        ObjectAnimator.ofFloat(mContent, "translationY", 0, mContent.getHeight())
                .setDuration(300)
                .start();
        // The 300 ms timer matches the slide duration, so dismiss runs on the main thread after
        // the panel has moved out.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mInstance.dismiss()).subscribe();

    }

    public void setData(List<String> data1, List<String> data2) {
        mFirstPicker.setData(data1);
        // A null or empty second list hides the second wheel rather than clearing it.
        if (data2 == null || data2.size() == 0) {
            setSingle();
        } else {
            mSecondPicker.setData(data2);
        }
    }

    public void setData(List<String> data) {
        setData(data, null);
    }

    public void cancel() {
        animateOut();
    }

    public void confirm() {
        int first = mFirstPicker.getCurrentItemPosition();
        // This position is read even when the second wheel is hidden, so a single-column listener
        // should ignore pos2.
        int second = mSecondPicker.getCurrentItemPosition();
        if (mListener != null) mListener.onSelected(first, second);
        animateOut();
    }

    private void onFirstSelected(WheelPicker picker, Object data, int position) {
        if (mFirstSelectedListener != null) mFirstSelectedListener.onFirstSelected(position);
    }

    public void setOnFirstColSelected(OnFirstSelectedListener listener) {
        this.mFirstSelectedListener = listener;
    }

    public void setSingle() {
        mSecondPicker.setVisibility(View.GONE);
    }

    public void setListener(SelectListener listener) {
        this.mListener = listener;
    }

    public interface OnFirstSelectedListener {
        void onFirstSelected(int position);
    }

    public interface SelectListener {
        void onSelected(int pos1, int pos2);
    }
}
