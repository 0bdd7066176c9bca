/*
 * Wires the views of a LuckActivity layout into the activity's fields and routes three button
 * clicks to its handlers. bind looks up each view by id in source, casts it to the field's type
 * and assigns it; a required lookup fails, quoting the field description, when the layout lacks
 * that id. unbind clears the same fifteen fields so the activity no longer holds the views.
 */
package com.rennedex.vellenia.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class LuckActivity$$ViewBinder<T extends LuckActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view so the listener is attached to exactly the instance just
        // stored in the field.
        View view;
        target.mCustomNavBar = finder.castView(finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'"), R.id.custom_nav_bar, "field 'mCustomNavBar'");
        target.mTvHuoliSpend = finder.castView(finder.findRequiredView(source, R.id.tv_huoli_spend, "field 'mTvHuoliSpend'"), R.id.tv_huoli_spend, "field 'mTvHuoliSpend'");
        // The description names both the field and the handler, so a missing id reports both uses.
        view = finder.findRequiredView(source, R.id.btn_chai, "field 'mBtnChai' and method 'onViewClicked'");
        target.mBtnChai = finder.castView(view, R.id.btn_chai, "field 'mBtnChai'");
        // The debouncing listener suppresses a rapid repeat click, so one quick double tap does
        // not enter the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvHuoli = finder.castView(finder.findRequiredView(source, R.id.iv_huoli, "field 'mIvHuoli'"), R.id.iv_huoli, "field 'mIvHuoli'");
        target.mTvHuoli = finder.castView(finder.findRequiredView(source, R.id.tv_huoli, "field 'mTvHuoli'"), R.id.tv_huoli, "field 'mTvHuoli'");
        target.mIvAnima = finder.castView(finder.findRequiredView(source, R.id.iv_anima, "field 'mIvAnima'"), R.id.iv_anima, "field 'mIvAnima'");
        target.mTvAwardTop = finder.castView(finder.findRequiredView(source, R.id.tv_award_top, "field 'mTvAwardTop'"), R.id.tv_award_top, "field 'mTvAwardTop'");
        target.mIvAward = finder.castView(finder.findRequiredView(source, R.id.iv_award, "field 'mIvAward'"), R.id.iv_award, "field 'mIvAward'");
        target.mTvAwardBottom = finder.castView(finder.findRequiredView(source, R.id.tv_award_bottom, "field 'mTvAwardBottom'"), R.id.tv_award_bottom, "field 'mTvAwardBottom'");
        // btn_rechai goes to onViewClicked2, which takes no view, so p0 is dropped here.
        view = finder.findRequiredView(source, R.id.btn_rechai, "field 'mBtnRechai' and method 'onViewClicked2'");
        target.mBtnRechai = finder.castView(view, R.id.btn_rechai, "field 'mBtnRechai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2();
            }
        });
        target.mRlAward = finder.castView(finder.findRequiredView(source, R.id.rl_award, "field 'mRlAward'"), R.id.rl_award, "field 'mRlAward'");
        target.mLlMain = finder.castView(finder.findRequiredView(source, R.id.ll_main, "field 'mLlMain'"), R.id.ll_main, "field 'mLlMain'");
        target.mRlRoot = finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'"), R.id.rl_root, "field 'mRlRoot'");
        // btn_explain shares onViewClicked with btn_chai; that handler tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.btn_explain, "field 'mBtnExplain' and method 'onViewClicked'");
        target.mBtnExplain = finder.castView(view, R.id.btn_explain, "field 'mBtnExplain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAwardTitle = finder.castView(finder.findRequiredView(source, R.id.tv_award_title, "field 'mTvAwardTitle'"), R.id.tv_award_title, "field 'mTvAwardTitle'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to their
        // views.
        target.mCustomNavBar = null;
        target.mTvHuoliSpend = null;
        target.mBtnChai = null;
        target.mIvHuoli = null;
        target.mTvHuoli = null;
        target.mIvAnima = null;
        target.mTvAwardTop = null;
        target.mIvAward = null;
        target.mTvAwardBottom = null;
        target.mBtnRechai = null;
        target.mRlAward = null;
        target.mLlMain = null;
        target.mRlRoot = null;
        target.mBtnExplain = null;
        target.mTvAwardTitle = null;
    }
}
