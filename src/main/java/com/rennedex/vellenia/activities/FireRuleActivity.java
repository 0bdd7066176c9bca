/*
 * Shows the fire-value rules as HTML in a web view. The screen is opened through start(). initView
 * sets the title and calls loadData, which requests explanation type 2. The reply's notes are
 * converted by UserUtil.getHtmlText and loaded into the web view, and onError and onComplete close
 * the loading dialog. onDestroy tears the web view down before BaseActivity does its own cleanup.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.entities.CommonVO;
import com.rennedex.vellenia.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fire-value (火力值) rules page opened from the ledger. The rules text (HTML in notes) comes from
 * the same explanation endpoint as the exchange reminder, which is type 1; the rules are type 2.
 */
public class FireRuleActivity extends BaseActivity {

    /**
     * Assigned by the view binder when ButterKnife.bind runs in BaseActivity.onCreate. It is
     * nulled in onDestroy.
     */
    WebView mWvContent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FireRuleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_rule;
    }

    @Override
    protected void initView() {
        // Must come first, because the base initView finds the nav bar; without it setTitle would
        // find no bar and drop the title.
        super.initView();
        setTitle("火力值规则");
        loadData();
    }

    private void loadData() {
        // The dialog stays up until onError or onComplete dismisses it.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        // Adding the subscription to the container lets BaseActivity.onDestroy dispose it if the
        // screen closes mid-request.
        mDisposableContainer.add(NetworkManager.getRequest().exchangeTip(map)
                .compose(this.<CommonVO>t())
                .subscribe(this::onRule, this::onError, this::onComplete));
    }

    private void onRule(CommonVO vo) {
        // With a null base URL the HTML is loaded as about:blank.
        mWvContent.loadDataWithBaseURL(null, UserUtil.getHtmlText(vo.getNotes()), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // Detaches the web view from its parent before destroy(), and all of this runs before
        // super.onDestroy.
        if (mWvContent != null) {
            ((ViewGroup) mWvContent.getParent()).removeView(mWvContent);
            mWvContent.destroy();
            mWvContent = null;
        }
        super.onDestroy();
    }
}
