/*
 * Binds a GongHuiActivity's views through ButterKnife. bind looks up each required id and stores
 * the list, banner, banner container, progress bar and recycler view in the activity. It also
 * wires the list's item taps and the lv_head_1 header tap to the activity's handlers. unbind nulls
 * those five fields, but the listeners remain on the views.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;
import com.youth.banner.Banner;

public class GongHuiActivity$$ViewBinder<T extends GongHuiActivity> implements ButterKnife.ViewBinder<T> {

    public GongHuiActivity$$ViewBinder() {

    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick2'");
        target.mClv1 = (CustomListView) finder.castView(view, R.id.clv_1, "field 'mClv1'");
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // All four AdapterView arguments are passed unchanged to onItemClick2, matching
                // its signature.
                target.onItemClick2(parent, itemView, position, id);
            }
        });
        // These four fields get no listeners, but a missing id among them still makes bind fail.
        target.mBanner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'");
        target.mLlBanner = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_banner, "field 'mLlBanner'"), R.id.ll_banner, "field 'mLlBanner'");
        target.mPbProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_progress, "field 'mPbProgress'"), R.id.pb_progress, "field 'mPbProgress'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // Debounced, so a quick double tap on the header reaches onViewClicked only once.
        view = (View) finder.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    public void unbind(T target) {
        target.mClv1 = null;
        target.mBanner = null;
        target.mLlBanner = null;
        target.mPbProgress = null;
        target.mRecyclerView = null;
    }
}
