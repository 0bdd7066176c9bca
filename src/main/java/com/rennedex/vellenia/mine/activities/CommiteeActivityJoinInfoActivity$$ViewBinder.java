/*
 * Connects the sign-up activity's view fields to views in its layout and routes taps on the commit
 * button to the activity, then clears those fields on unbind. bind looks up each id in source
 * through the finder, which requires the view to be present, and casts it to the field's declared
 * type. unbind must run after bind, since it resets exactly the fields bind sets.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;

/**
 * Sits in the activity's package because the fields it writes have package access rather than
 * being public.
 */
public class CommiteeActivityJoinInfoActivity$$ViewBinder<T extends CommiteeActivityJoinInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what ButterKnife reports if the id is absent from the layout,
        // so it names the field being filled.
        view = finder.findRequiredView(source, R.id.et_content1, "field 'mEtContent1'");
        target.mEtContent1 = finder.castView(view, R.id.et_content1, "field 'mEtContent1'");
        view = finder.findRequiredView(source, R.id.et_content4, "field 'mEtContent4'");
        target.mEtContent4 = finder.castView(view, R.id.et_content4, "field 'mEtContent4'");
        view = finder.findRequiredView(source, R.id.tv_content5, "field 'mTvContent5'");
        target.mTvContent5 = finder.castView(view, R.id.tv_content5, "field 'mTvContent5'");
        view = finder.findRequiredView(source, R.id.et_marks, "field 'mEtMarks'");
        target.mEtMarks = finder.castView(view, R.id.et_marks, "field 'mEtMarks'");
        // One lookup serves both the field and the click handler, so the description names both.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
        // The debouncing listener drops a second click that arrives in quick succession, so one
        // tap starts one commit attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view on, and onViewClicked picks the action by its id.
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
        target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
        view = finder.findRequiredView(source, R.id.iv_right1, "field 'mIvRight1'");
        target.mIvRight1 = finder.castView(view, R.id.iv_right1, "field 'mIvRight1'");
        // The divider fields are declared as plain View, so the found view is assigned without a
        // cast.
        view = finder.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
        target.mViewLine1 = view;
        view = finder.findRequiredView(source, R.id.iv_right4, "field 'mIvRight4'");
        target.mIvRight4 = finder.castView(view, R.id.iv_right4, "field 'mIvRight4'");
        view = finder.findRequiredView(source, R.id.view_line4, "field 'mViewLine4'");
        target.mViewLine4 = view;
        view = finder.findRequiredView(source, R.id.tv_content6, "field 'mTvContent6'");
        target.mTvContent6 = finder.castView(view, R.id.tv_content6, "field 'mTvContent6'");
        view = finder.findRequiredView(source, R.id.view_line6, "field 'mViewLine6'");
        target.mViewLine6 = view;
        view = finder.findRequiredView(source, R.id.view_line5, "field 'mViewLine5'");
        target.mViewLine5 = view;
        view = finder.findRequiredView(source, R.id.scsc, "field 'mScsc'");
        target.mScsc = finder.castView(view, R.id.scsc, "field 'mScsc'");
        view = finder.findRequiredView(source, R.id.tv_content7, "field 'mTvContent7'");
        target.mTvContent7 = finder.castView(view, R.id.tv_content7, "field 'mTvContent7'");
        view = finder.findRequiredView(source, R.id.view_line7, "field 'mViewLine7'");
        target.mViewLine7 = view;
        view = finder.findRequiredView(source, R.id.tv_content8, "field 'mTvContent8'");
        target.mTvContent8 = finder.castView(view, R.id.tv_content8, "field 'mTvContent8'");
        view = finder.findRequiredView(source, R.id.view_line8, "field 'mViewLine8'");
        target.mViewLine8 = view;
    }

    /**
     * Nulls every field bind filled so the activity stops referencing views after unbinding; the
     * click listener set on the commit button is not removed here.
     */
    @Override
    public void unbind(T target) {
        target.mEtContent1 = null;
        target.mEtContent4 = null;
        target.mTvContent5 = null;
        target.mEtMarks = null;
        target.mTvCommit = null;
        target.mCustomNavBar = null;
        target.mIvRight1 = null;
        target.mViewLine1 = null;
        target.mIvRight4 = null;
        target.mViewLine4 = null;
        target.mTvContent6 = null;
        target.mViewLine6 = null;
        target.mViewLine5 = null;
        target.mScsc = null;
        target.mTvContent7 = null;
        target.mViewLine7 = null;
        target.mTvContent8 = null;
        target.mViewLine8 = null;
    }
}
