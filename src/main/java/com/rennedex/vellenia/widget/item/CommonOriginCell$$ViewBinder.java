/*
 * Connects a CommonOriginCell to the views in its layout. bind finds each required view by id in
 * source, casts it to the field's type and stores it on the target. It also routes clicks on the
 * download icon to the cell's onDownloadClick. unbind sets the same fields back to null, so the
 * cell can use these views only between bind and unbind.
 */
package com.rennedex.vellenia.widget.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommonOriginCell$$ViewBinder<T extends CommonOriginCell> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view has another type. In both cases the quoted string names the field in the error.
        target.mIvSelected = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_selected, "field 'mIvSelected'"), R.id.iv_selected, "field 'mIvSelected'");
        target.mIvCommonImg = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_common_img, "field 'mIvCommonImg'"), R.id.iv_common_img, "field 'mIvCommonImg'");
        target.mTvCommonTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_common_title, "field 'mTvCommonTitle'"), R.id.tv_common_title, "field 'mTvCommonTitle'");
        target.mFlTags = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.fl_tags, "field 'mFlTags'"), R.id.fl_tags, "field 'mFlTags'");
        target.mTvCommonIntro = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_common_intro, "field 'mTvCommonIntro'"), R.id.tv_common_intro, "field 'mTvCommonIntro'");
        target.mTvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date,
                "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        target.mTvProgress = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
        target.mClContainer = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.cl_container, "field 'mClContainer'"), R.id.cl_container, "field 'mClContainer'");
        // The download icon is kept in a local so the same view can be both stored and given a
        // click listener. Its description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.iv_download,
                "field 'mIvDownload' and method 'onDownloadClick'");
        target.mIvDownload = (ImageView) finder.castView(view, R.id.iv_download, "field 'mIvDownload'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onDownloadClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays on the icon view.
        target.mIvSelected = null;
        target.mIvCommonImg = null;
        target.mTvCommonTitle = null;
        target.mFlTags = null;
        target.mTvCommonIntro = null;
        target.mTvDate = null;
        target.mTvProgress = null;
        target.mClContainer = null;
        target.mIvDownload = null;
    }
}
