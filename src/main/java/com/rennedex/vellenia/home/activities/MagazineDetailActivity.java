/*
 * Shows one magazine document, passed in as JSON, either as a downloaded PDF or as a web page.
 * start serializes a DocVO into the "data" extra, initData restores it, and initView, which reads
 * mDocVO and so relies on initData having run first, picks the display by the media URL's suffix.
 * For a PDF, the file is fetched with OkHttp, written to external storage on the callback thread
 * and handed to the PDF view on the main thread. A successful share reported through onResult
 * posts a user-action record to the server.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.widget.SharePop;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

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

public class MagazineDetailActivity extends BaseActivity implements Callback, UMShareListener {

    PDFView mPdfView;
    WebView mWvContent;

    /**
     * Document being shown. It is set in initData and read by initView, loadPdf and
     * shareStatistics.
     */
    private DocVO          mDocVO;
    private static final String TAG = "MagazineDetailActivity";

    public static void start(Context context, DocVO docVO) {
        Intent intent = new Intent(context, MagazineDetailActivity.class);
        // The DocVO travels as a JSON string under the "data" key, which initData reads back.
        intent.putExtra("data", docVO.toJson());
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mDocVO = DocVO.fromJson(getIntent().getStringExtra("data"));
    }

    @Override
    protected void initView() {
        super.initView();
        final String mediaUrl = mDocVO.getMediaUrl();
        // Only a case-sensitive suffix check is made: a URL ending in ".pdf" is downloaded, while
        // one ending in ".PDF" or carrying a query after ".pdf" loads the HTML URL in the web view
        // instead.
        if (mediaUrl.endsWith(".pdf")) {
            loadPdf();
        } else {
            mWvContent.loadUrl(mDocVO.getHtmlUrl());
        }
    }


    @Override
    protected void onRight(View view) {
        //分享
        final SharePop sharePop = new SharePop(this, this);
    }

    /**
     * Starts an asynchronous GET of the media URL with a new OkHttpClient for each call. The
     * activity is the Callback, so the result arrives in onResponse or onFailure on an OkHttp
     * worker thread.
     */
    private void loadPdf() {
        //打开pdf
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        Request request = new Request.Builder().url(mDocVO.getMediaUrl())
                .build();
        //新建一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(this);

        Log.e(TAG, "loadPdf: " + mDocVO.getMediaUrl());
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    /**
     * Streams the body in 2048-byte chunks to aa.pdf in the DCIM folder of external storage,
     * replacing any earlier download, then points the PDF view at that file. The progress log
     * divides bytes so far by contentLength: after 1024 of 4096 bytes it prints 25. When the
     * length is unknown (-1), the figure comes out negative.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.e(TAG, "onResponse: " + response.body());
        String savePath = null;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        byte[] buffer = new byte[2048];
        int len = 0;
        savePath = Environment.getExternalStorageDirectory() + "/DCIM/";
        File dir = new File(savePath);
        // If the directory cannot be created, the FileOutputStream below throws and the catch
        // block logs it.
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dir, "aa.pdf");
        long sum = 0;
        try {
            inputStream = response.body().byteStream();
            long total = response.body().contentLength();
            outputStream = new FileOutputStream(file);
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                sum += len;
                Log.e(TAG, "onResponse: " + (int) (sum * 1.0f / total * 100));
            }
            outputStream.flush();
            // Sets vertical swiping, double-tap zoom, page 0 first, no annotation rendering, no
            // password and no scroll handle. The draw, page-change and scroll listeners do
            // nothing, and load completion and errors are only logged.
            final PDFView.Configurator configurator = mPdfView.fromFile(file);
            configurator.enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onDraw(new OnDrawListener() {
                            @Override
                            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight,
                                                     int displayedPage) {

                            }
                        })
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                Log.e(TAG, "loadComplete: ");
                            }
                        })
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                            }
                        })
                        .onPageScroll(new OnPageScrollListener() {
                            @Override
                            public void onPageScrolled(int page, float positionOffset) {

                            }
                        })
                        .onError(new OnErrorListener() {

                            @Override
                            public void onError(Throwable t) {
                                Log.e(TAG, "onError: ");
                            }


                        })
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null);
            // onResponse runs on the download thread; the view loads on the main one.
            runOnUiThread(configurator::load);
        } catch (Exception e) {
            // Any exception from reading, writing or configuring ends here with just a log line,
            // and nothing is shown to the user.
            Log.e(TAG, "onResponse: 失败");
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close. Close errors are ignored.
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Only a completed share is counted; start, error and cancel do nothing.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        shareStatistics();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * 分享统计
     */
    private void shareStatistics() {
        // Sends the document id with fixed stype and type values to the userAction request. The
        // subscription is added to mDisposableContainer, and the result and error handlers are
        // empty.
        Map<String, String> map = new HashMap<>();
        map.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        map.put("stype", "20");
        map.put("type", "1");
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .userAction(map)
                .compose(t())
                .subscribe(this::onMark,
                        this::onCustomError,
                        this::onComplete));
    }

    private void onMark(BodyVo bodyVo) {

    }

    private void onCustomError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_magazine_detail;
    }

}
