/*
 * initData reads the title, the address and the optional colour from the extras the two start
 * methods write, and initView, which needs them, applies them and loads the page. initWebView
 * configures the WebView, registers a script bridge and installs two clients. The chrome client
 * drives the progress bar, and the view client decides which links stay in the page. The back key
 * handler and onDestroy both work on mWvWeb, which the ViewBinder fills, so both check it for null
 * first.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;

/**
 * Shows a web page (agreements, doc and event details) under the nav bar title. The optional nav
 * colour tints the status bar and the title bar; the tv_sure button closes the page.
 */
public class H5Activity extends BaseActivity {

    /**
     * Package-private so H5Activity$$ViewBinder can assign them; mWvWeb is set back to null by
     * onDestroy.
     */
    WebView mWvWeb;
    ProgressBar pb_load_progress;
    TextView mTvSure;
    private String title;
    private String url;
    /**
     * 0 means no colour was given, so a nav colour of exactly 0 (fully transparent black) is
     * treated the same as none.
     */
    private int barBgColor = 0;

    /**
     * Writes the extras "title" and "url", which initData reads back. With no colour extra, the
     * bars keep their default look.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Like start(Context, String, String), with navColor as the status bar and title background.
     */
    public static void start(Context context, String title, String url, int navColor) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("barBgColor", navColor);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // The default of 0 matches the field's initial value, so screens opened with the plain
        // start method leave the bars untouched.
        barBgColor = getIntent().getIntExtra("barBgColor", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(title);
        if (barBgColor != 0) {
            setStatusBarBackground(barBgColor);
            setTitleBackground(barBgColor);
        }
        initWebView(mWvWeb);
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("www.")) {
                url = "http://" + url;
            }
            mWvWeb.loadUrl(url);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    /**
     * Reached through the ViewBinder's debounced listener on tv_sure; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                finish();
                break;
        }
    }

    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Event live pages play video inline.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Pages close the screen by calling back_h5 on the object registered as "BESSBridge". The
        // @JavascriptInterface annotation is what exposes the method to script.
        class Bridge {
            @JavascriptInterface
            public void back_h5() {
                finish();
            }
        }
        webView.addJavascriptInterface(new Bridge(), "BESSBridge");
        webView.setWebViewClient(new H5WebViewClient());
        webView.setWebChromeClient(new H5WebChromeClient());
    }

    private class H5WebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (pb_load_progress == null) {
                return;
            }
            // Both 99 and 100 hide the bar. Any lower value shows the bar and moves it to that
            // value. onPageFinished hides the bar as well.
            if (newProgress == 100 || newProgress == 99) {
                pb_load_progress.setVisibility(View.GONE);
            } else {
                pb_load_progress.setVisibility(View.VISIBLE);
                pb_load_progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Keeps http(s) links in this page and hands other schemes (tel:, weixin:, ...) to the system.
     */
    private class H5WebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for an empty address cancels that navigation.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            // Anything not starting with "http" (http and https both pass) goes to another app.
            // When no app can take it, startActivity throws, and returning false lets the WebView
            // try the address itself.
            if (!url.startsWith("http")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// 证书无效时停止加载
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pb_load_progress == null) {
                return;
            }
            pb_load_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Back walks the page history first and closes the screen at its start.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWvWeb != null && mWvWeb.canGoBack()) {
            mWvWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWvWeb != null) {
            // The page is blanked and its history cleared, then the WebView is detached from its
            // parent before destroy(), because destroy() expects a view already removed from the
            // hierarchy.
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            mWvWeb.destroy();
            // onKeyDown checks this field for null, so a back key arriving after this point falls
            // through to the activity.
            mWvWeb = null;
        }
        super.onDestroy();
    }
}
