/*
 * Binder that hands a bound client the DownloadService given at construction.
 */
package com.rennedex.vellenia.main.services;

import android.os.Binder;

public class CustomBinder extends Binder {
    private DownloadService mService;

    public CustomBinder(DownloadService service) {
        super();
        this.mService = service;
    }

    public DownloadService getService() {
        return mService;
    }
}
