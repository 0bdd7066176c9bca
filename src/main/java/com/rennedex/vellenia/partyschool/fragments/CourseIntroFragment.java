/*
 * Shows a course's introduction: a title header, a start-time line, a publisher line and HTML body
 * text in a web view. newInstance stores the course id in the arguments, and initData reads it
 * back. The host pushes the content in through setIntroData after the views exist.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.entities.CourseIntroVO;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CustomListHead;

public class CourseIntroFragment extends BaseFragment{
    TextView mTvTime;
    TextView mTvRelease;
    WebView mWvContent;
    CustomListHead mClhTitle;
    private String courseId;

    public static CourseIntroFragment newInstance(String courseId) {
        CourseIntroFragment fragment = new CourseIntroFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        // Falls back to an empty id when the fragment was created without arguments.
        courseId = getArguments() != null ? getArguments().getString("courseId") : "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_course_intro;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    //标题，时间，发布
    public void setIntroData(CourseIntroVO data) {
        // A null argument is replaced with an empty value object, so the labels then show their
        // placeholder text.
        if (data == null) {
            data = new CourseIntroVO();
        }
        mClhTitle.setTitle(data.getDoc().getTitle());
        // emptyReplace puts "none" in place of an empty start date or organisation name, giving
        // for example "时间：无".
        mTvTime.setText("时间：" + UserUtil.emptyReplace(data.getStartDate(), "无"));
        mTvRelease.setText("发布：" + UserUtil.emptyReplace(data.getOrgName(), "无"));
        // An empty body becomes "no introduction yet" before HTML conversion. A null base URL
        // means relative links in the content have no base to resolve against.
        mWvContent.loadDataWithBaseURL(null, UserUtil.getHtmlText(UserUtil.emptyReplace(data.getDoc().getContentTemp(), "暂无介绍")), "text/html", "utf-8", null);
    }
}
