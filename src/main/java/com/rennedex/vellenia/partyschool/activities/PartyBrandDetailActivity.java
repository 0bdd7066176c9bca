/*
 * Shows a fixed brand detail layout with a share icon on the right of the title bar. Tapping the
 * icon calls onRight, which creates a SharePop for this activity with null as its second argument.
 * start needs no extras.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.widget.SharePop;

public class PartyBrandDetailActivity extends BaseActivity {

    public static void start(Context context){
        Intent i = new Intent(context,PartyBrandDetailActivity.class);
        context.startActivity(i);

    }

    @Override
    protected void initView() {
        super.initView();
        fitSystem();
        setRightIcon(R.mipmap.icon_share);
    }

    @Override
    protected void onRight(View view) {
        // No reference to the pop is kept here. Whatever it does on creation happens inside
        // SharePop.
        new SharePop(this,null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_brand_detail;
    }
}
