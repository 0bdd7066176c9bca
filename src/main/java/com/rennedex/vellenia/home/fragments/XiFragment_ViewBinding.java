package com.rennedex.vellenia.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

/**
 * Binds the header image, the news list and its item clicks into XiFragment.
 */
public class XiFragment_ViewBinding implements Unbinder {
    private XiFragment target;

    private View view7f0901dd;

    @UiThread
    public XiFragment_ViewBinding(final XiFragment target, View source) {
        this.target = target;

        View view;
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lv_xi_news, "field 'mListView' and method 'onItemClicked'");
        target.mListView = Utils.castView(view, R.id.lv_xi_news, "field 'mListView'", ListView.class);
        // Kept so unbind() can detach the listener after the target's fields are cleared.
        view7f0901dd = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position reaches onItemClicked, which uses it as an index into mData.
                target.onItemClicked(position);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XiFragment target = this.target;
        // Unbinding is one-shot; a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHeader = null;
        target.mListView = null;

        ((AdapterView<?>) view7f0901dd).setOnItemClickListener(null);
        view7f0901dd = null;
    }
}
