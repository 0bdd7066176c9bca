/*
 * Connects a LeagueCommitteeFragment3's view fields to children of a source view, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up the banner, its container,
 * the activity list and the recycler view by id; Utils throws if a required view is absent or has
 * the wrong type. Item clicks on the list go to target.onItemClick, and clicks on the header view
 * pass through a DebouncingOnClickListener to onViewClicked. The two views that carry listeners
 * are kept in fields so unbind can detach them after nulling the target's fields, and a second
 * unbind throws.
 */
package com.rennedex.vellenia.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;
import com.youth.banner.Banner;

public class LeagueCommitteeFragment3_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind call is detected.
     */
    private LeagueCommitteeFragment3 target;

    private View view7f09008a;
    private View view7f0901cd;

    @UiThread
    public LeagueCommitteeFragment3_ViewBinding(final LeagueCommitteeFragment3 target, View source) {
        this.target = target;

        View view;
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
        // One lookup serves both the field and the item-click listener, so the view is fetched
        // untyped and cast separately below.
        view = Utils.findRequiredView(source, R.id.clv_activity, "field 'mClvActivity' and method 'onItemClick'");
        target.mClvActivity = Utils.castView(view, R.id.clv_activity, "field 'mClvActivity'", CustomListView.class);
        // Held here because unbind nulls target.mClvActivity before it removes this listener.
        view7f09008a = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The row id is dropped; the fragment receives only parent, row view and position.
                target.onItemClick(parent, itemView, position);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // This view gets a click listener but no target field, so this reference is the only one
        // unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.lv_head_activity, "method 'onViewClicked'");
        view7f0901cd = view;
        // The debouncing listener keeps rapid repeated taps from calling onViewClicked several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueCommitteeFragment3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mLlBanner = null;
        target.mClvActivity = null;
        target.mRecyclerView = null;

        ((AdapterView<?>) view7f09008a).setOnItemClickListener(null);
        view7f09008a = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
    }
}
