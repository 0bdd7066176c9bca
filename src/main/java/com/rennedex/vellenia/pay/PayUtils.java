/*
 * Starts Alipay and WeChat payments and reports the Alipay outcome back to a caller. On the Alipay
 * path, alipayPay builds a quoted key=value order string with getOrderInfo, signs it, appends the
 * URL-encoded signature and hands it to aliPayTask. aliPayTask runs the blocking PayTask.payV2 on
 * a new thread and posts the result map to mHandler, which calls the stored PayResultListener. A
 * single shared instance and a static context are set by newInstance, and that context must be an
 * Activity before aliPayTask runs. The WeChat path, wxPay, only sends a PayReq built from values
 * the caller already holds, and isWeixinAvilible checks whether WeChat is installed.
 */
package com.rennedex.vellenia.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.rennedex.vellenia.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class PayUtils {
    private static final int SDK_PAY_FLAG = 1;
    static PayUtils payUtils;
    static Context context;

    PayResultListener payResultListener;

    /**
     * Reuses one static instance, but overwrites the static context on every call, so the most
     * recent caller's context is the one the Alipay thread casts to Activity.
     */
    public static PayUtils newInstance(Context con) {
        if (null == payUtils) {
            payUtils = new PayUtils();
        }
        context = con;
        return payUtils;
    }

    /**
     * The order string is signed with alipayKey here, so only the prepared signed string leaves
     * this method, passed to aliPayTask together with the listener.
     */
    public void alipayPay(String alipayPar, String alipaySellID, String alipayKey, String outTradeNo, String productName,
                          String payMoneyStr, String alipayNotifyUrl, PayResultListener payResultListener) {
        String orderInfo = getOrderInfo(alipayPar, alipaySellID, outTradeNo, productName, payMoneyStr, alipayNotifyUrl);
        // 对订单做RSA 签名
        String sign = SignUtils.sign(orderInfo, alipayKey, false);
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If the exception were thrown, sign would keep its unencoded value and still be
            // appended below.
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=" + sign + "&" + "sign_type=RSA";
        aliPayTask(payInfo, payResultListener);
    }

    /**
     * Can also be called directly with a payment string that was signed elsewhere, skipping
     * getOrderInfo and signing.
     */
    public void aliPayTask(final String payInfoSigned, PayResultListener payResultListener) {
        // Stored on the shared instance, so whichever listener was set by the latest call is the
        // one the handler notifies.
        this.payResultListener = payResultListener;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The cast fails with ClassCastException unless newInstance last received an
                // Activity.
                PayTask alipay = new PayTask((Activity) context);
                // payV2 blocks until the payment UI finishes, which is why it runs on payThread
                // rather than the caller's thread.
                Map<String, String> result = alipay.payV2(payInfoSigned, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Moves the result back to the thread that owns mHandler, so listener callbacks do
                // not run on payThread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built without a Looper argument, so it attaches to the Looper of the thread that constructs
     * this PayUtils.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    // Only the exact status string "9000" counts as success; any other value,
                    // including null, goes to onPayFailed with the full PayResult.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (payResultListener != null) {
                            payResultListener.onPaySuccess();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (payResultListener != null) {
                            payResultListener.onPayFailed(payResult);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Each value is wrapped in double quotes and joined with &, so partner "P1" and seller "S1"
     * give partner="P1"&seller_id="S1", then the remaining fields follow in this fixed order.
     */
    public String getOrderInfo(String alipayPartnerID, String alipaySellID, String outTradeNo, String productName, String payMoneyStr, String alipayNotifyUrl) {
        // 合作者身份ID
        String orderInfo = "partner=" + "\"" + alipayPartnerID + "\"";
        // 卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + alipaySellID + "\"";
        // 商户网站唯一订单号
        outTradeNo = outTradeNo.replace(":", "");
        // Colons are stripped first, so an outTradeNo of "A:B1" is sent as "AB1".
        orderInfo += "&out_trade_no=" + "\"" + outTradeNo + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + productName + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + productName + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + payMoneyStr + "\"";
        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + alipayNotifyUrl + "\"";
        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";
        // The string ends here without a sign field; alipayPay appends sign and sign_type
        // afterwards.
        orderInfo += "&return_url=\"m.alipay.com\"";

        return orderInfo;
    }

    /**
     * The local context parameter is used here, not the static field, and no PayResultListener is
     * involved.
     */
    public void wxPay(final Context context, String WxAppID, String WxPartnerID, String WxPrepayID, String WxPackageValue, String WxNonceStr, String WxTimestamp, String WxSign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxAppID);
        // When WeChat is missing, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastShortCenter(context, "未安装微信，不能使用微信支付");
            return;
        }
        // 将该app注册到微信
        api.registerApp(WxAppID);

        PayReq request = new PayReq();
        request.appId = WxAppID;
        request.partnerId = WxPartnerID;
        request.prepayId = WxPrepayID;
        request.packageValue = WxPackageValue;
        request.nonceStr = WxNonceStr;
        request.timeStamp = WxTimestamp;
        request.sign = WxSign;
        // All request fields come straight from the arguments; nothing is computed or signed in
        // this method.
        api.sendReq(request);
    }

    /**
     * 判断微信是否安装
     *
     * @param context
     * @return true 为安装，反之则没有安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Static and independent of the shared instance; it scans every installed package for the
        // WeChat package name.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // A null list is treated the same as WeChat not being installed.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
