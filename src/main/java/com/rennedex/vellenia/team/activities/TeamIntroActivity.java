/*
 * Displays a web page whose address is passed under the intent key data. initData stores the
 * address and initView loads it into the WebView.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;

public class TeamIntroActivity extends BaseActivity {

    WebView mWvContent;

    private String mUrl;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, TeamIntroActivity.class);
        intent.putExtra("data", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mUrl = getIntent().getStringExtra("data");
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on initData having stored mUrl before this runs.
        mWvContent.loadUrl(mUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_intro;
    }
}
