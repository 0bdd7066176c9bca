/*
 * Fills the second fragment's list, banner and banner container fields from the given root view,
 * and forwards list item clicks to its onItemClick with only the position. Unbind nulls the fields
 * and removes the click listener, and it may run just once.
 */
package com.rennedex.vellenia.widget.commonlist2;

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

public class CommonListBannerFragment2_ViewBinding implements Unbinder {
    private CommonListBannerFragment2 target;

    /**
     * Held separately because unbind clears mListView on the fragment yet must still detach the
     * listener from that same view.
     */
    private View listViewView;

    @UiThread
    public CommonListBannerFragment2_ViewBinding(final CommonListBannerFragment2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
        listViewView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The fragment receives only the position; the parent, the clicked row view and
                // the row id are discarded.
                target.onItemClick(position);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonListBannerFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mBanner = null;
        target.mLlBanner = null;

        ((AdapterView<?>) listViewView).setOnItemClickListener(null);
        listViewView = null;
    }
}
