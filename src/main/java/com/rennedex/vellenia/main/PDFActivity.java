/*
 * Shows one document passed in as JSON. initData decodes it, sends a user-action request and
 * starts downloading the PDF; initView fills in the title, source and date. The download finishes
 * on an OkHttp thread and hands its stream to the PDF view on the UI thread. initView reads
 * mDocVO, which only initData sets, so initData must run first. onResume and onPause record entry
 * and exit times.
 */
package com.rennedex.vellenia.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PDFActivity extends BaseActivity implements Callback {

    TextView mTvSource;
    TextView mTvTitle;
    TextView mTvTime;
    PDFView mPvContent;
    private DocVO mDocVO;
    private long enterTime;
    private long exitTime;

    /**
     * The document travels as JSON in the "data" extra, which initData decodes.
     */
    public static void start(Context context, DocVO vo) {
        String voJson = vo.toJson();
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("data", voJson);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        String stringExtra = getIntent().getStringExtra("data");
        mDocVO = DocVO.fromJson(stringExtra);
        Map<String, String> params = new HashMap<>();
        // The request carries the document id plus the fixed stype and type values.
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "40");
        params.put("type", "1");
        // The subscription joins mDisposableContainer; onMark ignores the returned body.
        mDisposableContainer.add(NetworkManager.getRequest().userAction(params)
                .compose(t())
                .subscribe(this::onMark, this::onError, this::onComplete));
        loadPdf();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText(mDocVO.getTitle());
        mTvSource.setText(mDocVO.getDocSource());
        // Reformats the creation timestamp from full date and time to date only.
        String data = TimeUtils.translateDateStr(mDocVO.getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mTvTime.setText(data);
    }

    private void onMark(BodyVo vo) {
    }

    private void loadPdf() {
        // A new client is built on each call.
        OkHttpClient client = new OkHttpClient.Builder().build();
        String url = mDocVO.getMediaUrl();
        // A null URL, or one not starting with "http", shows a toast and skips the download;
        // "https" URLs pass this prefix check.
        if (url == null || !url.startsWith("http")) {
            ToastUtil.toastLongCenter(getActivity(), "地址错误");
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // This runs on an OkHttp worker thread, so the stream is opened here and only the view
        // call is moved to the UI thread.
        ResponseBody body = response.body();
        InputStream byteStream = body.byteStream();
        runOnUiThread(() -> mPvContent.fromStream(byteStream).load());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Overwritten each time the activity resumes.
        enterTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Overwritten each time the activity pauses.
        exitTime = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four view fields through PDFActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
}
