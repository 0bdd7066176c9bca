/*
 * Hosts a WebView that shows a payment web page and lets the page's script start WeChat payments
 * through a JavaScript bridge. start puts title and url in the Intent, initData reads them plus an
 * optional bar colour, and initView applies them before calling loadData. loadData sets up the
 * WebView, appends query parameters, and requests a token; the page is loaded only when that token
 * arrives. The bridge's offerWechatPay stores a decoded result address and hands the order fields
 * to PayUtils, and a listener on RX_TAG later loads that address or shows an alert from the
 * BaseResp. Long-pressing an image offers to save it to external storage, and links to other hosts
 * or non-http schemes are sent out of the WebView.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.H5PayVO;
import com.rennedex.vellenia.pay.PayUtils;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.RxManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class H5PayActivity extends BaseActivity implements View.OnClickListener {

    WebView mWvWeb;
    ProgressBar pb_load_progress;
    /**
     * Key under which a BaseResp payment result is expected; loadData subscribes to it and
     * onDestroy clears the subscription.
     */
    public static final String RX_TAG = "H5PayActivity";
    private String title;
    private String url;
    private static final String TAG = "H5PayActivity";
    /**
     * Receives the final page URL, token included, each time onChargeinfo runs; nothing else here
     * adds to it.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Set by onCreateContextMenu when the long-pressed target is an image, and read later by
     * SaveImage, so saving always downloads the most recently long-pressed image.
     */
    private String imgurl = "";
    /**
     * 0 means no colour was supplied, and initView then leaves the default bars alone.
     */
    private int barBgColor = 0;
    private RxManager mRxManager = new RxManager();

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // start never puts this extra, so an activity opened through start keeps the default bars.
        barBgColor = getIntent()
                .getIntExtra("barBgColor", 0);

    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, H5PayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(title);
        if (barBgColor != 0) {
            setStatusBarBackground(barBgColor);
            setTitleBackground(barBgColor);
        }
        // loadData dereferences mWvWeb at once, so the view must already be bound when initView
        // runs.
        loadData();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_pay;
    }

    protected void loadData() {
        initWebView(mWvWeb);
        // With a null or empty url no token is requested and no page loads, but the WebView is
        // still configured and the payment listener still registered.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("www.")) {
                url = "http://" + url;
            }
            // The parameters are concatenated with no separator added, so the incoming url is
            // expected to end with "?" or "&".
            url = url + "appid=WECHAT_APP_ID_PLACEHOLDER&app=1";
            // The page is not loaded here; onChargeinfo loads it once the charge-info request
            // emits its token.
            mDisposableContainer.add(NetworkManager.getRequest().partyChargeInfo().compose(t()).subscribe(this::onChargeinfo, this::onError
                    , this::onComplete));
        }

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Registers the activity as the WebView's context-menu creator, so a long press reaches
        // onCreateContextMenu.
        mWvWeb.setOnCreateContextMenuListener(this);
        mRxManager.on(RX_TAG, new Action1<BaseResp>() {
            @Override
            public void call(BaseResp baseResp) {
                // errCode 0 loads the address that offerWechatPay stored. -1 shows the SDK's
                // errStr or a default failure text, and any other code is shown as a cancellation.
                if (baseResp.errCode == 0) {
                    mWvWeb.loadUrl(UserData.getInstance().getPayResultStr(getActivity()));
                } else {
                    String str = "";
                    if (baseResp.errCode == -1) {
                        str = TextUtils.isEmpty(baseResp.errStr) ? "支付失败" : baseResp.errStr;
                    } else {
                        str = "取消支付";
                    }
                    showAlertDialog(str);
                }
            }
        });
    }

    /**
     * Appends the token to the url field itself, so the stored url is also the one
     * HelloWebViewClient compares hosts against.
     */
    private void onChargeinfo(String cache_key) {
        url += "&token=" + cache_key;
        mWvWeb.loadUrl(url);
        list.add(url);
    }

    public void initWebView(WebView wbv_wbv2) {
        WebSettings settings = wbv_wbv2.getSettings();
        // On API 21 and above, http resources inside an https page are blocked.
        if (Build.VERSION.SDK_INT >= 21) {
            wbv_wbv2.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setAllowFileAccess(true);        //设置可以访问文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);        //设置布局方式
        settings.setSupportZoom(false);        // 是否可以缩放，默认true
        settings.setBuiltInZoomControls(true);        // 是否显示缩放按钮，需setSupportZoom设为true
        settings.setUseWideViewPort(true);        // 设置此属性，可任意比例缩放。大视图模式
        settings.setSupportMultipleWindows(false);//不允许使用多窗口
        settings.setAppCacheEnabled(true);  //设置H5的缓存打开,默认关闭
        settings.setDomStorageEnabled(true);  //很重要，设置支持DOM storage API，比如localStorage等
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);        //缩小内容以适应屏幕宽度
        settings.setJavaScriptCanOpenWindowsAutomatically(true);       //支持js可以自行打开新窗口，默认false
        settings.setGeolocationEnabled(true);      //启用地理定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);      // 设置缓存模式
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        class Object {
            @JavascriptInterface
            public void back_h5() {
                // Lets the page close the activity itself.
                finish();
            }

            @JavascriptInterface
            public void showPic(String imgUrl) {
                showPicFromWeb(imgUrl);
            }

            @JavascriptInterface
            public void offerWechatPay(String data) {
                // "" + data turns null into "null", which passes this check; Gson then parses
                // "null" to null, and the check below catches it.
                if (TextUtils.isEmpty("" + data) || "undefined".equals(data)) {
                    toast("支付失败");
                    return;
                }
                Gson gson = new Gson();
                final H5PayVO h5PayVO = gson.fromJson("" + data, H5PayVO.class);
                if (h5PayVO == null) {
                    toast("支付失败");
                    return;
                }
                // resultAddr arrives URL-encoded. It is decoded and saved through UserData so the
                // RX_TAG listener can load it after payment. If decoding throws, setPayResultStr
                // is skipped.
                String tempStr = h5PayVO.getResultAddr();
                try {
                    tempStr = URLDecoder.decode(tempStr, "UTF-8");
                    UserData.getInstance().setPayResultStr(getActivity(), tempStr);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // JavascriptInterface methods run on a WebView background thread, so the payment
                // call is posted back to the UI thread.
                mWvWeb.post(new Runnable() {
                    @Override
                    public void run() {
                        PayUtils.newInstance(getActivity()).wxPay(getActivity(),
                                h5PayVO.getAppid(),
                                h5PayVO.getPartnerID(),
                                h5PayVO.getPrepayID(),
                                h5PayVO.getPackageWX(),
                                h5PayVO.getNonceStr(),
                                h5PayVO.getTimeStamp(),
                                h5PayVO.getSign());

                    }
                });

            }
        }
        // Page script reaches the methods above as, for example, BESSBridge.offerWechatPay(json).
        wbv_wbv2.addJavascriptInterface(new Object(), "BESSBridge");
        wbv_wbv2.setWebViewClient(new HelloWebViewClient());
        wbv_wbv2.setWebChromeClient(new myWebChromeClient());
    }

    /**
     * Single-button notice: the cancel button is hidden, and both button ids only dismiss the pop.
     */
    private void showAlertDialog(String message) {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mWvWeb, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setGoneCancelBtn();
        nomalPop.setTitle("提示");
        nomalPop.setContent(message);
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    //保存图片
    private class SaveImage extends AsyncTask<String, Void, String> {
        /**
         * Downloads imgurl into DCIM/newdai under a millisecond-timestamp name such as
         * 1700000000000.png. It returns the absolute path, or a failure prefix followed by the
         * exception message when anything throws.
         */
        @Override
        protected String doInBackground(String... params) {
            String result;
            String dir = Environment.getExternalStorageDirectory().toString();
            try {
                File file = new File(dir + "/DCIM/newdai");
                if (!file.exists()) {
                    file.mkdirs();
                }
                file = new File(dir + "/DCIM/newdai/" + new Date().getTime() + ".png");
                InputStream inputStream = null;
                URL url = new URL(imgurl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // The 20000 ms limit applies to connecting only.
                connection.setConnectTimeout(20000);
                if (connection.getResponseCode() == 200) {
                    inputStream = connection.getInputStream();
                }
                // Copies the image in 4 KB chunks until read returns -1.
                byte[] data = new byte[1024 * 4];
                int len;
                FileOutputStream outStream = new FileOutputStream(file);
                while ((len = inputStream.read(data)) != -1) {
                    outStream.write(data, 0, len);
                }
                outStream.close();
                result = file.getAbsolutePath();
            } catch (Exception e) {
                result = "保存失败！" + e.getLocalizedMessage();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Hands the returned string to the media scanner so a saved image is indexed for the
            // gallery.
            MediaScannerConnection.scanFile(H5PayActivity.this, new String[]{result}, null, null);

        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuItem.OnMenuItemClickListener handler = new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Only the save item consumes the click by returning true; any other item returns
                // false.
                if (item.getTitle() == "保存到手机") {
                    new SaveImage().execute();
                    return true;

                }
                return false;
            }
        };

        if (v instanceof WebView) {
            // The hit test tells what was pressed. Only IMAGE_TYPE or SRC_IMAGE_ANCHOR_TYPE adds
            // the save item, so other targets get no menu entries.
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            if (null == result)
                return;
            int type = result.getType();
            if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                return;
            if (type == WebView.HitTestResult.IMAGE_TYPE
                    || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 获取图片的路径
                imgurl = result.getExtra();
                // 弹出保存图片的对话框
                menu.setHeaderTitle("提示");
                String item = "保存到手机";
                menu.add(0, v.getId(), 0, item)
                        .setOnMenuItemClickListener(handler);
            }
        }
    }

    public void showPicFromWeb(String url) {
        toast(url);
    }

    protected class myWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The progress bar may be unbound, in which case progress is ignored.
            if (pb_load_progress == null) {
                return;
            }
            // The bar is hidden at 99 as well as 100, so the final percent is never drawn.
            if (newProgress == 100 || newProgress == 99) {
                pb_load_progress.setVisibility(View.GONE);
            } else {
                pb_load_progress.setVisibility(View.VISIBLE);
                pb_load_progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    //Webview拦截
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                // An empty URL is swallowed, and the WebView stays on the current page.
                return true;
            }
            // Non-http schemes, such as tel:, are offered to the system through ACTION_VIEW. If
            // launching throws, false lets the WebView try the URL itself. https URLs also start
            // with "http" and skip this branch.
            if (!url.startsWith("http")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(H5PayActivity.this.url).getHost())) {
                // Pages of other hosts open in the browser, away from the pay bridge.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else
                view.loadUrl(url);
            // Every http branch returns true, so same-host pages load through view.loadUrl and
            // other hosts never load in this WebView.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();// 证书无效时停止加载
        }

        // 当页面加载完毕的时候
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pb_load_progress == null) {
                return;
            }
            pb_load_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity at once rather than stepping back through the WebView's
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clears the RX subscriptions first, so a late payment result cannot call loadUrl on the
        // WebView being destroyed below.
        mRxManager.clear();
        if (mWvWeb != null) {
            // The WebView is blanked and its history cleared. It is then detached from its parent
            // before destroy, and the field is nulled so the check above skips any second
            // teardown.
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            mWvWeb.destroy();
            mWvWeb = null;
        }
        super.onDestroy();
    }
}
