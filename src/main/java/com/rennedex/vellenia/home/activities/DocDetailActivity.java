/*
 * Reads the document from the intent, sends a view-action request, then picks a display path from
 * the media URL. A URL ending in ".pdf" is downloaded with OkHttp, written to a file and opened in
 * the PDF view. Any other document goes to the web view, which loads htmlUrl or, when that is
 * empty, the inline content. The activity is its own OkHttp Callback, so onFailure and onResponse
 * run off the main thread and post every view change through runOnUiThread. initView reads mDocVO,
 * which initData sets, so initData has to run first.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.utils.UserUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows one document (magazine issue, model pioneer, searched doc): a PDF media file is downloaded
 * to external storage and shown in the PDF view, anything else loads its HTML page in the web
 * view. The title/time header is shown when the caller asks for it. Callers must hold the storage
 * permission before starting it.
 */
public class DocDetailActivity extends BaseActivity implements Callback {

    /**
     * The view binder assigns these six fields and sets them back to null when it unbinds, so the
     * callbacks check some of them for null.
     */
    TextView mTvTitle;
    TextView mTvTime;
    LinearLayout mLlHeader;
    PDFView mPdfView;
    WebView mWvContent;
    ProgressBar pb_load_progress;

    /**
     * Decoded from the "data" extra in initData. A missing extra leaves it null, and initView then
     * fails at getTitle.
     */
    private DocVO mDocVO;
    private boolean mShowHeader;

    /**
     * The DocVO travels as JSON under "data"; showHeader under "showHeader".
     */
    public static void start(Context context, DocVO docVO, boolean showHeader) {
        Intent intent = new Intent(context, DocDetailActivity.class);
        intent.putExtra("data", docVO.toJson());
        intent.putExtra("showHeader", showHeader);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mDocVO = DocVO.fromJson(getIntent().getStringExtra("data"));
        // The default is true, so a caller that leaves out the extra still gets the header.
        mShowHeader = getIntent().getBooleanExtra("showHeader", true);
        Map<String, String> params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "40");
        params.put("type", "1");
        // Records a view action for this document. onMark ignores the result.
        mDisposableContainer.add(NetworkManager.getRequest().userAction(params)
                .compose(t())
                .subscribe(this::onMark, this::onError, this::onComplete));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(mDocVO.getTitle());
        mLlHeader.setVisibility(mShowHeader ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mDocVO.getTitle());
        // Keeps only the date part of gmtCreate and drops the hours, minutes and seconds.
        mTvTime.setText(UserUtil.translateDateStr(mDocVO.getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        String mediaUrl = mDocVO.getMediaUrl();
        // The test is case-sensitive, so a name ending in ".PDF" takes the web view path; a null
        // URL takes that path too.
        if (mediaUrl != null && mediaUrl.endsWith(".pdf")) {
            mWvContent.setVisibility(View.GONE);
            mPdfView.setVisibility(View.VISIBLE);
            pb_load_progress.setVisibility(View.VISIBLE);
            loadPdf(mediaUrl);
        } else {
            mPdfView.setVisibility(View.GONE);
            mWvContent.setVisibility(View.VISIBLE);
            // The settings and both clients are set before any load, so even the first page
            // reports its progress and its completion.
            initWebView();
            if (!TextUtils.isEmpty(mDocVO.getHtmlUrl())) {
                mWvContent.loadUrl(mDocVO.getHtmlUrl());
            } else {
                // The "" + prefix turns null content into the text "null" rather than passing
                // null.
                mWvContent.loadDataWithBaseURL(null, "" + mDocVO.getContent(), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_detail;
    }

    private void onMark(BodyVo vo) {
    }

    private void initWebView() {
        WebSettings settings = mWvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pb_load_progress != null) {
                    pb_load_progress.setVisibility(View.GONE);
                }
            }
        });
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pb_load_progress == null) {
                    return;
                }
                // A value of 99 or more hides the bar, while 45, for example, shows it at 45;
                // onPageFinished also hides it.
                if (newProgress >= 99) {
                    pb_load_progress.setVisibility(View.GONE);
                } else {
                    pb_load_progress.setVisibility(View.VISIBLE);
                    pb_load_progress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Downloads the PDF asynchronously; onResponse and onFailure run on an OkHttp worker thread.
     */
    private void loadPdf(String url) {
        // enqueue returns at once, and the result comes back through this activity's Callback
        // methods on a worker thread.
        OkHttpClient client = new OkHttpClient.Builder().build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Runs on the worker thread, so the bar and the toast are posted to the main thread.
        // onResponse also calls this method after a read or write error.
        runOnUiThread(() -> {
            if (pb_load_progress != null) {
                pb_load_progress.setVisibility(View.GONE);
            }
            toast("加载失败");
        });
    }

    /**
     * Saves the file as DCIM/doc_<id>.pdf, reporting the download progress on the bar, then opens
     * it in the PDF view on the main thread.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Created on demand. If creation fails, opening the file stream throws inside the try
        // below, and the catch reports the error.
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // One file per document id, so opening the same document again overwrites the earlier
        // download.
        final File file = new File(dir, "doc_" + mDocVO.getId() + ".pdf");
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        byte[] buffer = new byte[2048];
        int len;
        long sum = 0;
        try {
            inputStream = response.body().byteStream();
            // contentLength is -1 when the server sends no length, and then the bar is never
            // advanced.
            final long total = response.body().contentLength();
            outputStream = new FileOutputStream(file);
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                sum += len;
                if (total > 0) {
                    // Percent done: 1024 of 4096 bytes gives 25. sum is a long, so sum * 100 does
                    // not overflow for large files.
                    final int progress = (int) (sum * 100 / total);
                    runOnUiThread(() -> {
                        if (pb_load_progress != null) {
                            pb_load_progress.setProgress(progress);
                        }
                    });
                }
            }
            outputStream.flush();
        } catch (IOException e) {
            // Reports the error and returns before the PDF is opened; the finally block still
            // closes both streams.
            onFailure(call, e);
            return;
        } finally {
            // Each close error is swallowed, so it cannot replace the result or stop the PDF from
            // opening.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs only after both streams are closed, so the PDF view reads the complete file.
        runOnUiThread(() -> {
            // The view is null when the binder has unbound during the download, and then nothing
            // is shown.
            if (mPdfView == null) {
                return;
            }
            pb_load_progress.setVisibility(View.GONE);
            mPdfView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false)
                    .load();
        });
    }

    @Override
    protected void onDestroy() {
        // Loading empty content stops the page first, and the view is removed from its parent
        // before destroy() is called.
        if (mWvContent != null) {
            mWvContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvContent.clearHistory();
            ((ViewGroup) mWvContent.getParent()).removeView(mWvContent);
            mWvContent.destroy();
            mWvContent = null;
        }
        super.onDestroy();
    }
}
