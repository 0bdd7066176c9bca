/*
 * Fills the fragment's list, banner and banner container fields from the given root view, and
 * routes list item clicks to the fragment's onItemClick with just the position. Unbind nulls those
 * fields, detaches the click listener and may be called only once.
 */
package com.rennedex.vellenia.widget.commonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.youth.banner.Banner;

public class CommonListBannerFragment_ViewBinding implements Unbinder {
    private CommonListBannerFragment target;

    /**
     * Kept apart from the fragment's mListView field because unbind nulls that field but still has
     * to detach the listener from the same view.
     */
    private View listViewView;

    @UiThread
    public CommonListBannerFragment_ViewBinding(final CommonListBannerFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
        listViewView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position reaches the fragment; the parent, the clicked row view and the
                // row id are dropped.
                target.onItemClick(position);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonListBannerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mBanner = null;
        target.mLlBanner = null;

        ((AdapterView<?>) listViewView).setOnItemClickListener(null);
        listViewView = null;
    }
}
