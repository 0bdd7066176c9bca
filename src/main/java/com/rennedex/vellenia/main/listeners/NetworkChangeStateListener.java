/*
 * Turns each connectivity broadcast into at most one event by comparing the newly read state with
 * the shared static NetworkConfig.networkState.
 */
package com.rennedex.vellenia.main.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.events.NetworkStateChangeEvent;
import com.rennedex.vellenia.utils.PhoneHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives CONNECTIVITY_CHANGE (registered in code by main.services.DownloadService), keeps
 * NetworkConfig.networkState current and posts NetworkStateChangeEvent when it changes, so the
 * players can pause on a lost or metered network.
 */
public class NetworkChangeStateListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = PhoneHelper.getNetworkState(context);
        // Repeated broadcasts with an unchanged state post nothing. The shared field is updated
        // before the post, so subscribers already read the new value.
        if (state != NetworkConfig.networkState) {
            NetworkConfig.networkState = state;
            EventBus.getDefault().post(new NetworkStateChangeEvent());
        }
    }
}
