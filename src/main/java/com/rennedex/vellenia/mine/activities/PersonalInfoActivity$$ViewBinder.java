/*
 * Wires the personal-info screen's views and clicks onto its activity. `bind` looks up each
 * required view by resource id and casts it into the matching field. It then attaches debouncing
 * click listeners that call `chat` and `back`. `unbind` nulls the same fields again. The
 * activity's fields stay null until `bind` has run, so code that reads them depends on this
 * binding having happened first.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder,final T target, Object source) {
        View view;
        target.mIvAvatar = finder.castView((View)finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"),R.id.iv_avatar, "field 'mIvAvatar'");
        target.mTvName = finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"),R.id.tv_name, "field 'mTvName'");
        target.mTvSex = finder.castView((View)finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'"),R.id.tv_sex, "field 'mTvSex'");
        target.mTvPartyTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_party_time, "field 'mTvPartyTime'"),R.id.tv_party_time, "field 'mTvPartyTime'");
        target.mTvJob = finder.castView((View)finder.findRequiredView(source, R.id.tv_job, "field 'mTvJob'"),R.id.tv_job, "field 'mTvJob'");
        target.mTvCompany = finder.castView((View)finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'"),R.id.tv_company, "field 'mTvCompany'");
        // The message icon is both stored in `mIvMsg` and given a click handler, so the looked-up
        // view is held in the local `view` and reused for both steps.
        view = (View)finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'chat'");
        target.mIvMsg = finder.castView(view, R.id.iv_msg, "field 'mIvMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chat();
            }
        });
        // The back button only gets a handler and no field keeps it, which is why `unbind` has
        // nothing to clear for it.
        view = (View)finder.findRequiredView(source, R.id.iv_nav_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * Clears every field that `bind` assigned, releasing the activity's references to the views.
     */
    @Override
    public void unbind(T target) {
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvPartyTime = null;
        target.mTvJob = null;
        target.mTvCompany = null;
        target.mIvMsg = null;
    }
}
