/*
 * Binds the nine view fields of ActivitySignActivity to views looked up by resource id, and clears
 * them again on unbind. For each field, bind fetches the view with findRequiredView, which fails
 * with the quoted field description when the id is absent from the layout. castView then converts
 * that view to the field's declared type. unbind nulls the same nine fields, so the target no
 * longer holds its views. These package-visible fields have no other assignment in the activity,
 * so bind must run before the activity uses any of them.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ActivitySignActivity$$ViewBinder<T extends ActivitySignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local serves as scratch space for every lookup, and each result is immediately
        // cast into its matching field.
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
        target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTvApplyTime'");
        target.mTvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'mTvApplyTime'");
        view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'mTvActivityTime'");
        target.mTvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'mTvActivityTime'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.btn_sign_in, "field 'mBtnSignIn'");
        target.mBtnSignIn = finder.castView(view, R.id.btn_sign_in, "field 'mBtnSignIn'");
        view = finder.findRequiredView(source, R.id.cover, "field 'mCover'");
        target.mCover = finder.castView(view, R.id.cover, "field 'mCover'");
        view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
        target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the set of fields that bind assigned, so an access after unbind sees null
        // rather than a stale view.
        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvApplyTime = null;
        target.mTvActivityTime = null;
        target.mTvAddress = null;
        target.mTvContent = null;
        target.mBtnSignIn = null;
        target.mCover = null;
        target.mRlRoot = null;
    }
}
