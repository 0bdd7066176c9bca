// Stand-in for LitePal's org.litepal.crud.async.FindExecutor: not the published library.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindCallback;

import java.util.concurrent.Callable;

/**
 * An asynchronous find. The query starts once a callback is given to listen(); it runs on a
 * background thread and the result is handed to the callback on the main thread.
 */
public class FindExecutor<T> {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Callable<T> mQuery;

    public FindExecutor(Callable<T> query) {
        mQuery = query;
    }

    public void listen(FindCallback<T> callback) {
        new Thread(() -> {
            T result;
            try {
                result = mQuery.call();
            } catch (Exception e) {
                throw new RuntimeException("LitePal async find failed", e);
            }
            sMainHandler.post(() -> callback.onFinish(result));
        }, "LitePal-find").start();
    }
}
