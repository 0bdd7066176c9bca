/*
 * Shows a vertically scrolling notice ticker with two stacked rows, current and next, each holding
 * a title and a creation time cut to minute precision. Every 2000 ms an RxJava interval calls
 * next() on the main thread. next() slides the current row up and the next row in over 300 ms,
 * then 500 ms later after() rewrites both rows and advances the indices. setData replaces the list
 * and hides the view when the list is empty, and getCurrent reports the item on show. The ticker
 * is disposed on detach and restarted on reattach.
 */
package com.rennedex.vellenia.home.wighets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoticeView extends BaseView {

    LinearLayout mCurrent;
    LinearLayout mNext;
    TextView mCurrentNews;
    TextView mNextNews;
    TextView mCurrentTime;
    TextView mNextTime;

    private List<DocVO> mData;
    /**
     * currIndex and nextIndex always stay one apart, modulo the list size. setData wraps them into
     * the new list's range.
     */
    private int currIndex = 0;
    private int nextIndex = 1;

    /**
     * Handle for the repeating interval, kept so that onDetachedFromWindow can dispose it and
     * onAttachedToWindow can tell whether to restart.
     */
    private Disposable mTicker;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        mData = new ArrayList<>();

        after();

        post(() -> startAnimate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when an earlier ticker was disposed, so the first attach, which comes
        // before the posted startAnimate runs, does not start a second interval.
        if (mTicker != null && mTicker.isDisposed()) {
            startAnimate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTicker != null) {
            mTicker.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void startAnimate() {
        mTicker = Observable
                .interval(2000, TimeUnit.MILLISECONDS)
                .take(Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> next())
                .subscribe();
    }

    private void after() {
        // A single item fills both rows with the same entry and leaves the indices unchanged, so
        // getCurrent then returns index 0.
        if (mData.size() == 1) {
            mCurrentNews.setText(mData.get(0).getTitle());
            String time = TimeUtils.translateDateStr(mData.get(0).getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            mCurrentTime.setText(time);

            mNextNews.setText(mData.get(0).getTitle());
            String nextTime = TimeUtils.translateDateStr(mData.get(0).getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            mNextTime.setText(nextTime);
        }

        if (mData.size() > 1) {
            mCurrentNews.setText(mData.get(currIndex).getTitle());
            String time = TimeUtils.translateDateStr(mData.get(currIndex).getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            mCurrentTime.setText(time);

            mNextNews.setText(mData.get(nextIndex).getTitle());
            String nextTime = TimeUtils.translateDateStr(mData.get(nextIndex).getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            mNextTime.setText(nextTime);

            mCurrent.setTranslationY(0);
            mNext.setTranslationY(mNext.getHeight());

            // Pre-increment, then wrap: with 3 items, currIndex 2 and nextIndex 0 become 0 and 1,
            // so the next call shows the following pair.
            currIndex = ++currIndex % mData.size();
            nextIndex = ++nextIndex % mData.size();
        }
    }

    private void next() {
        ObjectAnimator.ofFloat(mCurrent, "translationY", 0, -getHeight()).setDuration(300).start();
        ObjectAnimator.ofFloat(mNext, "translationY", getHeight(), 0).setDuration(300).start();
        // The 500 ms timer outlasts the 300 ms slides, so after() swaps the text only once the
        // rows have stopped moving.
        Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> after())
                .subscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_notice;
    }

    public void setData(List<DocVO> list) {
        mData.clear();
        mData.addAll(list);
        if(mData.size() == 0) {
            setVisibility(GONE);
        } else {
            // Wraps the kept position into the new range: currIndex 4 with a new list of 3 becomes
            // 1, with nextIndex 2. The rows show the new data at the next after().
            currIndex = currIndex % mData.size();
            nextIndex = (currIndex + 1) % mData.size();
            setVisibility(VISIBLE);
        }
    }

    public DocVO getCurrent() {
        if (mData == null) {
            return null;
        }
        if (mData.size() == 0) {
            return null;
        }
        // currIndex already points past the shown item
        int index = currIndex == 0 ? mData.size() : currIndex;
        index--;

        if (index < 0) {
            return null;
        }
        // An index that exceeds the size returns null.
        if (index >= mData.size()) {
            return null;
        }

        return mData.get(index);
    }
}
