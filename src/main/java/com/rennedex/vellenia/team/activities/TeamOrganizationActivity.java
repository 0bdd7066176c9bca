/*
 * Shows one titled image, or an empty-content message in its place, based on values passed through
 * the launch intent. initData reads the url, title and isEmpty flag. initView sets the title, then
 * either hides the scroll view and shows the error view with a tip, or loads the image from the
 * url.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.widget.LoadErrorView;
import com.rennedex.vellenia.widget.OverScrollView;

public class TeamOrganizationActivity extends BaseActivity {

    ImageView mIvPic;
    OverScrollView mOsView;
    LoadErrorView mEvError;

    private String mUrl;
    private String mTitle;
    private boolean isEmpty = false;

    public static void start(Context context, String title, String url, boolean isEmpty) {
        Intent intent = new Intent(context, TeamOrganizationActivity.class);
        intent.putExtra("data", url);
        intent.putExtra("title", title);
        intent.putExtra("isEmpty", isEmpty);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mUrl = getIntent().getStringExtra("data");
        mTitle = getIntent().getStringExtra("title");
        isEmpty = getIntent().getBooleanExtra("isEmpty", false);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(mTitle);
        // When isEmpty is true the url is never used, so the image is not loaded at all. A missing
        // flag defaults to false and loads the image.
        if (isEmpty){
            mOsView.setVisibility(View.GONE);
            mEvError.setVisibility(View.VISIBLE);
            mEvError.setTip("暂无内容");
        }else {
            ImgLoader.load(mUrl, mIvPic);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_orgnization;
    }
}
