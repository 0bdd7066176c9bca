/*
 * Binds a CommonText1picItemCell to six views found by id in source and clears them again. bind
 * stores each looked-up view straight into the cell's package-private fields, and unbind nulls the
 * same six, so the cell's setters work only between the two calls.
 */
package com.rennedex.vellenia.widget.item;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommonText1picItemCell$$ViewBinder<T extends com.rennedex.vellenia.widget.item.CommonText1picItemCell> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with a message naming the quoted field if the id is absent, and
     * castView converts to the field's declared type, so each id must exist in the layout with a
     * matching view class.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvSelected = finder.castView((View) finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'"), R.id.iv_selected, "field 'mIvSelected'");
        target.mIvCommonImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'"), R.id.iv_common_img, "field 'mIvCommonImg'");
        target.mTvCommonTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'"), R.id.tv_common_title, "field 'mTvCommonTitle'");
        target.mFlTags = finder.castView((View) finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'"), R.id.fl_tags, "field 'mFlTags'");
        target.mTvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        target.mTvClumn = finder.castView((View) finder.findRequiredView(source, R.id.tv_clumn, "field 'mTvClumn'"), R.id.tv_clumn, "field 'mTvClumn'");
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
