// Stand-in for LitePal's org.litepal.crud.callback.FindCallback: not the published library.
package org.litepal.crud.callback;

/**
 * Receives the result of an asynchronous find on the main thread.
 */
public interface FindCallback<T> {

    /**
     * @param t the model found, or null when no row matched
     */
    void onFinish(T t);
}
