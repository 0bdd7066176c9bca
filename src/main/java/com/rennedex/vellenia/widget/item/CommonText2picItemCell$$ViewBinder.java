/*
 * Binds a CommonText2picItemCell to eight views found by id in source, writing each into the
 * cell's package-private fields, and unbind sets the same eight back to null. The cell's setters
 * rely on these fields, so they are usable only after bind and before unbind.
 */
package com.rennedex.vellenia.widget.item;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommonText2picItemCell$$ViewBinder<T extends com.rennedex.vellenia.widget.item.CommonText2picItemCell> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView fails with a message naming the quoted field if the id is missing, and
     * castView converts to the field's type, so the layout must hold every id with a matching view
     * class, including the cl_container ConstraintLayout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvSelected = finder.castView((View) finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'"), R.id.iv_selected, "field 'mIvSelected'");
        target.mTvCommonTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'"), R.id.tv_common_title, "field 'mTvCommonTitle'");
        target.mTvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        target.mIvCommonImg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_common_img1, "field 'mIvCommonImg1'"), R.id.iv_common_img1, "field 'mIvCommonImg1'");
        target.mIvCommonImg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_common_img2, "field 'mIvCommonImg2'"), R.id.iv_common_img2, "field 'mIvCommonImg2'");
        target.mClContainer = finder.castView((View) finder.findRequiredView(source, R.id.cl_container, "field 'mClContainer'"), R.id.cl_container, "field 'mClContainer'");
        target.mFlTags = finder.castView((View) finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'"), R.id.fl_tags, "field 'mFlTags'");
        target.mTvClumn = finder.castView((View) finder.findRequiredView(source, R.id.tv_clumn, "field 'mTvClumn'"), R.id.tv_clumn, "field 'mTvClumn'");
    }

    /**
     * Only drops the references; the views themselves are untouched.
     */
    @Override
    public void unbind(T target) {
        target.mIvSelected = null;
        target.mTvCommonTitle = null;
        target.mTvDate = null;
        target.mIvCommonImg1 = null;
        target.mIvCommonImg2 = null;
        target.mClContainer = null;
        target.mFlTags = null;
        target.mTvClumn = null;
    }
}
