package com.rennedex.vellenia.config;

/**
 * Server address and the current network state.
 */
public class NetworkConfig {
    /**
     * Host root of the API and of the H5 pages. NetworkManager starts with it; DevelopTestActivity
     * can switch the API to another host at runtime.
     */
    public static String BASE_URL = "https://release.example";

    /**
     * Value of PhoneHelper.getNetworkState: 0 means no network and 2 means wifi.
     */
    public static int networkState;

    /**
     * Set once the user agrees to play video over the mobile network.
     */
    public static boolean PLAY_ON_4G;
}
