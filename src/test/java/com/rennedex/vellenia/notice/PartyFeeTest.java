/*
 * Tests the dues page, an H5PayActivity web view whose script talks to the app through the
 * BESSBridge JavaScript interface. pageCalls invokes bridge methods by reflection, as the page's
 * script would. payResult plays WeChat's part by starting the app's pay callback screen and
 * handing it a PayResp, after which the web view or a popup shows the outcome. The three tests
 * cover the token in the page address, a phone without WeChat, an empty order, failed and
 * cancelled payments, and links to other hosts.
 */
package com.rennedex.vellenia.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.home.entities.PartyFeeVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.widget.H5PayActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URLEncoder;

import vellenia.xinye.com.vellenia.wxapi.WXPayEntryActivity;

public class PartyFeeTest extends NoticeTestBase {

    private static final String RESULT = "https://release.example/h5/payResult.html?order=7201";

    @Test
    public void feePageGetsItsTokenAndWithoutWeChatTheDuesStayUnpaid() throws Exception {
        H5PayActivity pay = openFeePage();
        WebView web = pay.findViewById(R.id.wv_web);
        // The expected address is the fee string resource followed by a fixed query, with the
        // token appended last.
        String page = pay.getString(R.string.fee) + "appid=WECHAT_APP_ID_PLACEHOLDER&app=1&token=";
        waitFor("the fee page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded address must be the prefix plus exactly 32 more characters, the length of the
        // token.
        assertTrue(url, url.startsWith(page) && url.length() == page.length() + 32);

        // The page hands over its WeChat order; with no WeChat on the phone it is not sent.
        pageCalls(web, "offerWechatPay", "{\"resultAddr\":\"" + URLEncoder.encode(RESULT, "UTF-8") + "\",\"appid\":\"wx0001\","
                + "\"partnerID\":\"1900000109\",\"prepayID\":\"wx201410272009395522657a690389285100\",\"packageWX\":\"Sign=WXPay\","
                + "\"nonceStr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\",\"timeStamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}");
        waitFor("the toast", () -> "未安装微信，不能使用微信支付".equals(ShadowToast.getTextOfLatestToast()));
        // No order reached the server, so it still flags the dues for display with isShowParty 1.
        PartyFeeVO dues = NetworkManager.getRequest().showPartyCharge().blockingFirst().getBody();
        assertEquals(1, dues.getIsShowParty());

        // WeChat reports the payment made: the page shows the result address it gave.
        payResult(0, null);
        waitFor("the result page", () -> RESULT.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void anEmptyOrderFailsAndAFailedOrCancelledPaymentIsToldInADialog() throws Exception {
        H5PayActivity pay = openFeePage();
        WebView web = pay.findViewById(R.id.wv_web);
        // An undefined order fails at once: pageCalls idles the main looper, so the toast is
        // already shown without a wait.
        pageCalls(web, "offerWechatPay", "undefined");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // A failure (errCode -1) shows WeChat's error text in a popup, and a cancel (-2) shows the
        // cancel message.
        payResult(-1, "签名错误");
        assertTrue(popupTexts().contains("签名错误"));
        payResult(-2, null);
        assertTrue(popupTexts().contains("取消支付"));
    }

    @Test
    public void linksToOtherHostsOpenInTheBrowserAndNotBesideTheBridge() throws Exception {
        H5PayActivity pay = openFeePage();
        WebView web = pay.findViewById(R.id.wv_web);
        waitFor("the fee page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String fee = shadowOf(web).getLastLoadedUrl();
        // The client claims the foreign link by returning true, so the web view keeps the fee page
        // and the link goes out as an ACTION_VIEW intent.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/pay.html"));
        assertEquals(fee, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://elsewhere.example/pay.html", browser.getDataString());
    }

    private H5PayActivity openFeePage() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        tab(main, 4);
        main.findViewById(R.id.mic_fee).performClick();
        return next(main, H5PayActivity.class);
    }

    /** Calls the page's JS bridge, BESSBridge, as the page's script would. */
    private static void pageCalls(WebView web, String method, String arg) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("BESSBridge");
        // getMethod finds only public methods; setAccessible lets invoke succeed even when the
        // bridge's class itself is not public.
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
        // Idling runs whatever the bridge posted to the main thread before the caller makes its
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** WeChat starts the pay callback screen of the paying app's package and hands it the result. */
    private static void payResult(int errCode, String errStr) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // WeChat addresses the callback by the app's package name plus .wxapi.WXPayEntryActivity,
        // so that component must resolve.
        Intent wechat = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(wechat, 0);
        assertTrue("WeChat's callback " + wechat.getComponent() + " is not registered", found != null);
        // targetActivity is set only for an activity-alias, so this checks that the alias points
        // at WXPayEntryActivity in its own package.
        assertEquals(WXPayEntryActivity.class.getName(), found.activityInfo.targetActivity);
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, wechat);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        entry.onResp(resp);
        // The callback screen finishes itself once it has handled the response.
        assertTrue(entry.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String popupTexts() {
        // Gives empty text when there is no popup or the latest one is dismissed, so a contains
        // check on it fails.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? texts(p.getContentView()).toString() : "";
    }
}
