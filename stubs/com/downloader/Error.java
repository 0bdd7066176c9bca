// Stand-in for PRDownloader's com.downloader.Error: not the published library.
package com.downloader;

/**
 * Why a download failed: the server answered with an error status, or the connection or the
 * file write failed.
 */
public class Error {

    private final boolean mServerError;
    private final String mMessage;

    public Error(boolean serverError, String message) {
        mServerError = serverError;
        mMessage = message;
    }

    @Override
    public String toString() {
        return (mServerError ? "Server error: " : "Connection error: ") + mMessage;
    }
}
