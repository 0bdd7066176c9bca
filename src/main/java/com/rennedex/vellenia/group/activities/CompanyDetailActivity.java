/*
 * Shows one company's details, passed in as JSON through the intent, and lets the user save its QR
 * code image to shared storage. start serializes the company, initData parses it back into
 * mCompanyVO, and initView and every handler read that object, so initData has to run before
 * initView. Tapping the small QR image shows an overlay with a large copy. Confirm starts a
 * PRDownloader download with this activity as listener, while cancel just hides the overlay. On
 * success the file is handed to the media scanner and the overlay closes; on failure only a toast
 * is shown.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.group.entities.CompanyVO;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.widget.H5Activity;

import java.io.File;

public class CompanyDetailActivity extends BaseActivity implements OnDownloadListener {

    ImageView mIvQrCode;
    TextView mTvQrName;
    TextView mTvUrl;
    LinearLayout mDialog;
    ImageView mIvQrCodeBig;
    WebView mWvContent;

    /**
     * Set once in initData from the "data" extra; read by every later method.
     */
    private CompanyVO mCompanyVO;


    /**
     * The "data" key must match the one read in initData, or the parsed company will be missing.
     */
    public static void start(Context context,CompanyVO vo) {
        Intent starter = new Intent(context, CompanyDetailActivity.class);
        starter.putExtra("data",vo.toJson());
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        mCompanyVO = CompanyVO.fromJson(getIntent().getStringExtra("data"));
    }

    @Override
    protected void initView() {
        super.initView();
        // Depends on mCompanyVO already being filled by initData.
        setTitle(mCompanyVO.getTitle());
        ImgLoader.load(mCompanyVO.getCompanyQrCode(),mIvQrCode);
        // The same image URL fills both the thumbnail and the enlarged copy inside the overlay.
        ImgLoader.load(mCompanyVO.getCompanyQrCode(),mIvQrCodeBig);
        mTvQrName.setText(mCompanyVO.getQrCodeName());
        mTvUrl.setText(mCompanyVO.getCompanyUrl());
        mWvContent.loadUrl(mCompanyVO.getHtmlUrl());
        setStatusBarBackground(getResources().getColor(R.color.blue));
        setTitleBackground(getResources().getColor(R.color.blue));
    }

    public void onQrCodeClicked() {
        mDialog.setVisibility(View.VISIBLE);
    }

    /**
     * Confirm leaves the overlay open until the download reports back; any other id, here the
     * cancel button, hides it straight away.
     */
    public void onDissmiss(View view) {
        if (view.getId() == R.id.tv_dialog_confirm) {
            saveToDisk();
        } else {
            mDialog.setVisibility(View.GONE);
        }

    }

    private void saveToDisk() {
        toast("\u5f00\u59cb\u4e0b\u8f7d");
        // The same directory and file name are rebuilt in onDownloadComplete, so the two must
        // change together or the scan will point at the wrong file.
        String dirpath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/pocketbook/images/";

        String fileName = mCompanyVO.getQrCodeName() + ".jpg";


        // start(this) registers this activity as the OnDownloadListener, so the result arrives in
        // onDownloadComplete or onError.
        PRDownloader.download(mCompanyVO.getCompanyQrCode(), dirpath, fileName)
                .build()
        .start(this);
    }

    @Override
    public void onDownloadComplete() {
        toast("\u4e8c\u7ef4\u7801\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c");
        String dirpath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/pocketbook/images/";
        String fileName = mCompanyVO.getQrCodeName() + ".jpg";
        // The scan broadcast makes the new file show up in gallery apps without waiting for a full
        // media rescan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(dirpath, fileName)));
        sendBroadcast(intent);
        mDialog.setVisibility(View.GONE);
    }

    @Override
    public void onError(com.downloader.Error error) {
        // The overlay stays visible on failure, so the user can tap confirm again or cancel.
        toast("\u4e8c\u7ef4\u7801\u4e0b\u8f7d\u5931\u8d25");
    }

    /**
     * Opens the company's URL in an H5Activity, using the company title as the page title.
     */
    public void onUrl() {
        H5Activity.start(this,mCompanyVO.getTitle(),mCompanyVO.getCompanyUrl());
    }
}
