/*
 * Shows a full-screen popup whose content panel slides up from the bottom, with one text row per
 * data item. create stores the data and listener before init, because init builds the adapter from
 * the array. show then displays the popup and starts the slide-in once the panel has a height.
 * Picking a row or cancelling slides the panel down and dismisses the popup after the 300 ms
 * animation.
 */
package com.rennedex.vellenia.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.utils.PhoneHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class ListSelector extends PopupWindow implements BaseAdapter.Delegate<Object> {

    private static final int MAX_COUNT = 5;

    CustomListView mListView;
    LinearLayout mContent;

    private View mContentView;
    private BaseAdapter<Object> mAdapter;
    private Object[] data;

    private SelectListener mListener;

    /**
     * Call order matters: data must be set before init, since init wraps the array with
     * Arrays.asList at that moment and a null array fails there.
     */
    public static ListSelector create(Context context, Object[] data, SelectListener listener) {
        ListSelector tempListSelector = new ListSelector(context);
        tempListSelector.setData(data);
        tempListSelector.setListener(listener);
        tempListSelector.init(context);

        return tempListSelector;
    }

    private ListSelector(Context context) {
        super(context);
    }

    private void init(Context context) {
        mContentView = View.inflate(context, R.layout.pop_list_selector, null);
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);

        setBackgroundDrawable(null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // With clipping off the full-screen window may extend past the screen edges; the bottom
        // padding of one navigation-bar height keeps the panel above the navigation bar.
        setClippingEnabled(false);

        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(context));

        mAdapter = new BaseAdapter<>(Arrays.asList(data), this);
        mListView.setAdapter(mAdapter);
        mListView.setMaxCount(MAX_COUNT);

        mListView.setOnItemClickListener((parent, view, position, id) -> this.onItemClick(parent, view, position, id));
    }

    public void onCancel() {
        animateOut();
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
        // The dismiss waits on a timer of the same 300 ms as the animation and runs on the main
        // thread, so the panel finishes sliding out before the window goes away.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::dismiss)
                .subscribe();
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        animateOut();
        if (mListener != null) {
            // The listener fires at once, while the slide-out is still running, with the item's
            // toString text and its index in the data array.
            mListener.onSelected(data[position].toString(), position);
        }
    }


    @Override
    public View buildView(int position) {
        TextView itemView = new TextView(mContentView.getContext());
        itemView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Each row is a centred TextView 60 dp high, converted to pixels for this device.
        itemView.setHeight(PhoneHelper.dip2px(mContentView.getContext(), 60));
        itemView.setGravity(Gravity.CENTER);
        return itemView;
    }

    @Override
    public void bindViewData(int position, Object model, View view) {
        ((TextView) view).setText(model.toString());
    }

    public void show(View parent) {
        showAtLocation(parent.getRootView(), Gravity.CENTER, 0, 0);
        // Posting defers the animation until the panel has been laid out, so getHeight gives the
        // real start offset instead of 0.
        mContent.post(this::animateIn);
    }

    public interface SelectListener {
        void onSelected(String item, int position);
    }

    public void setData(Object[] data) {
        this.data = data;
    }

    public void setListener(SelectListener listener) {
        this.mListener = listener;
    }

}
