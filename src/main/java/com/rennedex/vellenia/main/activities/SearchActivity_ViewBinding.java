/*
 * Wires a SearchActivity's view fields and click handlers to views found under a root view, and
 * undoes that wiring in unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each required view, assigns it to the target, and
 * keeps the two views that get listeners so unbind can detach them. unbind may run only once,
 * because it clears target and throws if target is already null.
 */
package com.rennedex.vellenia.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SearchActivity target;

    /**
     * Kept only so unbind can remove the item-click listener from the results list.
     */
    private View mResultsView;
    private View mIvDeleteView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.mLvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'mLvSearchHistory'", ListView.class);
        target.mHotWords = Utils.findRequiredViewAsType(source, R.id.fl_hot_words, "field 'mHotWords'", FlexboxLayout.class);
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'mKeyWordView'", EditText.class);
        View view;
        // findRequiredView and castView are used instead of findRequiredViewAsType because the raw
        // view is also needed for the listener and for mResultsView.
        view = Utils.findRequiredView(source, R.id.lv_results, "field 'mResults' and method 'onItemClick'");
        target.mResults = Utils.castView(view, R.id.lv_results, "field 'mResults'", ListView.class);
        mResultsView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the parent, item view and row id are dropped.
                target.onItemClick(position);
            }
        });
        target.mLlHotArea = Utils.findRequiredViewAsType(source, R.id.ll_hot_area, "field 'mLlHotArea'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        mIvDeleteView = view;
        // A debouncing listener, so rapid repeated taps on the delete icon do not each reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // The second call fails here, so this check must come before target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mLvSearchHistory = null;
        target.mHotWords = null;
        target.mKeyWordView = null;
        target.mResults = null;
        target.mLlHotArea = null;

        ((AdapterView<?>) mResultsView).setOnItemClickListener(null);
        mResultsView = null;

        // The listeners are removed so the views stop holding references back to the activity.
        mIvDeleteView.setOnClickListener(null);
        mIvDeleteView = null;
    }
}
