/*
 * Connects MineInfoActivity's view fields to the views in its layout, and routes clicks on the
 * avatar row back to the activity's onViewClicked. bind finds each view by id with
 * findRequiredView, which fails with the quoted field description when the view is absent.
 * castView then converts the view to the field's type. unbind clears every field that bind
 * assigned, so the activity must not touch these views after it runs.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;

public class MineInfoActivity$$ViewBinder<T extends MineInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The avatar row is looked up once and used for both the field and the click listener,
        // which is why its description names both.
        view = finder.findRequiredView(source, R.id.ll_avatar, "field 'mLlAvatar' and method 'onViewClicked'");
        target.mLlAvatar = finder.castView(view, R.id.ll_avatar, "field 'mLlAvatar'");
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
        // fast double tap on the avatar row reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views get no listeners. Each lookup and cast use the same id, so if the layout
        // gives that id to a view of another type, the failure happens here rather than later.
        target.mPicName = finder.castView(finder.findRequiredView(source, R.id.pic_name, "field 'mPicName'"), R.id.pic_name, "field 'mPicName'");
        target.mPicSex = finder.castView(finder.findRequiredView(source, R.id.pic_sex, "field 'mPicSex'"), R.id.pic_sex, "field 'mPicSex'");
        target.mPicIdentity = finder.castView(finder.findRequiredView(source, R.id.pic_identity, "field 'mPicIdentity'"), R.id.pic_identity, "field 'mPicIdentity'");
        target.mPicJoinTime = finder.castView(finder.findRequiredView(source, R.id.pic_join_time, "field 'mPicJoinTime'"), R.id.pic_join_time, "field 'mPicJoinTime'");
        target.mPicBelongCompany = finder.castView(finder.findRequiredView(source, R.id.pic_belong_company, "field 'mPicBelongCompany'"), R.id.pic_belong_company, "field 'mPicBelongCompany'");
        target.mPicDepartment = finder.castView(finder.findRequiredView(source, R.id.pic_department, "field 'mPicDepartment'"), R.id.pic_department, "field 'mPicDepartment'");
        target.mPicDangGroup = finder.castView(finder.findRequiredView(source, R.id.pic_dang_group, "field 'mPicDangGroup'"), R.id.pic_dang_group, "field 'mPicDangGroup'");
        target.mPicTuanGroup = finder.castView(finder.findRequiredView(source, R.id.pic_tuan_group, "field 'mPicTuanGroup'"), R.id.pic_tuan_group, "field 'mPicTuanGroup'");
        target.mIvAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"), R.id.iv_avatar, "field 'mIvAvatar'");
        target.mTvInfoStatus = finder.castView(finder.findRequiredView(source, R.id.tv_info_status, "field 'mTvInfoStatus'"), R.id.tv_info_status, "field 'mTvInfoStatus'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be released along with the layout.
        target.mLlAvatar = null;
        target.mPicName = null;
        target.mPicSex = null;
        target.mPicIdentity = null;
        target.mPicJoinTime = null;
        target.mPicBelongCompany = null;
        target.mPicDepartment = null;
        target.mPicDangGroup = null;
        target.mPicTuanGroup = null;
        target.mIvAvatar = null;
        target.mTvInfoStatus = null;
    }
}
