// Stand-in for PRDownloader's com.downloader.request.DownloadRequest: not the published library.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download, run with OkHttp on its worker threads. The body is streamed into
 * dirPath/fileName (the directory is created when missing); the listener hears the outcome on
 * the main thread.
 */
public class DownloadRequest {

    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicInteger sNextId = new AtomicInteger(1);

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    /**
     * Starts the download and returns its id.
     */
    public int start(OnDownloadListener listener) {
        // The id is a running counter here. PRDownloader derives it from url, dirPath and
        // fileName, so the same download there always gets the same id.
        int id = sNextId.getAndIncrement();
        Request request;
        try {
            request = new Request.Builder().url(mUrl).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            // An unusable URL is reported like any other failure, through the listener.
            fail(listener, false, "Bad URL: " + mUrl);
            return id;
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(listener, true, "HTTP " + r.code());
                        return;
                    }
                    write(r.body());
                    sMainHandler.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    fail(listener, false, String.valueOf(e.getMessage()));
                }
            }
        });
        return id;
    }

    private void write(ResponseBody body) throws IOException {
        File dir = new File(mDirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(dir, mFileName))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static void fail(OnDownloadListener listener, boolean serverError, String message) {
        sMainHandler.post(() -> listener.onError(new Error(serverError, message)));
    }
}
