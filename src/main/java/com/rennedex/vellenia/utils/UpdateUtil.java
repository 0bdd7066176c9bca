/*
 * Runs an update in steps that must come in order. showUpDatePop stores the version and asks for
 * storage access. The activity's permission result calls onPermissionAllow. Only then does
 * download fetch the APK with PRDownloader and install open it. The stored VersionVO is the only
 * state carried between these calls, so onPermissionAllow does nothing until a popup has been
 * shown. A failed download only shows a toast; a finished one goes straight to the installer.
 */
package com.rennedex.vellenia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.callback.OnPermissionsRequestListener;
import com.rennedex.vellenia.entities.VersionVO;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;

import java.io.File;

/**
 * App update: asks the user in a popup, then, once the activity holds the storage permission,
 * downloads the APK that VersionVO.getDownloadPath() names and hands it to the system installer.
 * The activity requests the permission through the listener given to showUpDatePop and passes the
 * grant back through onPermissionAllow.
 */
public class UpdateUtil {

    /**
     * Request code of the storage permission asked for before the download.
     */
    private static final int REQUEST_CODE_UPDATE = 1001;

    /**
     * Computed once when the class loads. download writes into this folder and install rebuilds
     * the path from the same folder and file name, so both must keep using this constant.
     */
    private static final String APK_DIR = Environment.getExternalStorageDirectory() + "/pocketbook/apk/";

    /**
     * Hosts the popup, the toasts, the FileProvider lookup and the installer launch.
     */
    private final Activity mActivity;
    /**
     * Set by showUpDatePop and read by onPermissionAllow; it stays null until a popup has been
     * shown.
     */
    private VersionVO mVersionVO;

    public UpdateUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shows the update popup. Confirming asks, through listener, for the storage permission with
     * REQUEST_CODE_UPDATE; the other button only closes the popup.
     */
    public void showUpDatePop(VersionVO versionVO, OnPermissionsRequestListener listener) {
        mVersionVO = versionVO;
        View anchor = mActivity.getWindow().getDecorView();
        TwoButtonNomalPop pop = new TwoButtonNomalPop(anchor, mActivity, R.layout.pop_two_button_normal);
        pop.setTitle("发现新版本");
        pop.setContent("检测到新版本，是否立即更新？");
        pop.setButtonName("立即更新", "以后再说");
        // Only the confirm button (tv_queding) is handled here; taps on any other view id are
        // ignored by this listener.
        pop.setOnClickListener(view -> {
            if (view.getId() == R.id.tv_queding) {
                pop.dismiss();
                listener.requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_UPDATE);
            }
        });
        pop.showAtLocation();
    }

    /**
     * Starts the download when the grant is the one showUpDatePop asked for.
     */
    public void onPermissionAllow(int requestCode) {
        // A grant for another request code belongs to some other feature of the activity and is
        // ignored. The null check covers a grant that arrives before any popup was shown.
        if (requestCode != REQUEST_CODE_UPDATE || mVersionVO == null) {
            return;
        }
        download(mVersionVO);
    }

    private void download(VersionVO versionVO) {
        // The name carries the inside version, so each version downloads to its own file; for
        // example, a getVersionInside() of 12 gives vellenia_12.apk.
        final String fileName = "vellenia_" + versionVO.getVersionInside() + ".apk";
        ToastUtil.toastShortCenter(mActivity, "开始下载新版本");
        PRDownloader.download(versionVO.getDownloadPath(), APK_DIR, fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The same APK_DIR and fileName passed to the download locate the finished
                        // file.
                        install(new File(APK_DIR, fileName));
                    }

                    @Override
                    public void onError(Error error) {
                        ToastUtil.toastShortCenter(mActivity, "下载失败");
                    }
                });
    }

    /**
     * Opens the system installer on the APK. From Android 7 the file is shared through the app's
     * FileProvider ("<package>.fileProvider").
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // This MIME type is what routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mActivity.startActivity(intent);
    }
}
