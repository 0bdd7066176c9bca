/*
 * Connects a CommonText1BigPicItemCell to its layout. bind finds each required view by id in
 * source, casts it to the field's type and stores it on the target, including the picture view.
 * unbind sets all six fields back to null. The cell's setters work only while these fields are
 * bound.
 */
package com.rennedex.vellenia.widget.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommonText1BigPicItemCell$$ViewBinder<T extends CommonText1BigPicItemCell> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing, and castView throws if the view has
        // another type. The quoted string names the field in that error.
        target.mIvSelected = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_selected, "field 'mIvSelected'"), R.id.iv_selected, "field 'mIvSelected'");
        target.mIvCommonImg = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_common_img, "field 'mIvCommonImg'"), R.id.iv_common_img, "field 'mIvCommonImg'");
        target.mTvCommonTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_common_title, "field 'mTvCommonTitle'"), R.id.tv_common_title, "field 'mTvCommonTitle'");
        target.mFlTags = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.fl_tags, "field 'mFlTags'"), R.id.fl_tags, "field 'mFlTags'");
        target.mTvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date,
                "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        target.mTvClumn = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_clumn, "field 'mTvClumn'"), R.id.tv_clumn, "field 'mTvClumn'");
    }

    @Override
    public void unbind(T target) {
        target.mIvSelected = null;
        target.mIvCommonImg = null;
        target.mTvCommonTitle = null;
        target.mFlTags = null;
        target.mTvDate = null;
        target.mTvClumn = null;
    }
}
