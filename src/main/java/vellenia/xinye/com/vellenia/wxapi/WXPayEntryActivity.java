/*
 * Receives the payment result that WeChat sends back. onCreate builds the API object with the app
 * id and has it decode the launching intent; onNewIntent does the same for an intent delivered to
 * a screen already open. The API then calls onReq or onResp. onResp forwards pay responses through
 * a new RxManager under H5PayActivity.RX_TAG and closes the screen after any response.
 */
package vellenia.xinye.com.vellenia.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.utils.RxManager;
import com.rennedex.vellenia.widget.H5PayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay result callback (WeChat starts "<applicationId>.wxapi.WXPayEntryActivity"). It hands
 * the pay result to the party-fee page, H5PayActivity, under its RX_TAG and closes; that page
 * shows the result.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * The same placeholder app id the party-fee page passes to its pay URL.
     */
    private static final String WX_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    WebView mWvWeb;
    TextView mTvSure;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent on the newest result. The api is already set here, because
        // onNewIntent only reaches a screen whose onCreate has run.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; a response of any other type still closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            new RxManager().post(H5PayActivity.RX_TAG, resp);
        }
        finish();
    }
}
