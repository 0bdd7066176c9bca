// Stand-in for the Umeng share SDK's com.umeng.socialize.PlatformConfig: not the published library.
package com.umeng.socialize;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App keys of the share platforms, kept by platform name ("weixin", "sina", "qzone").
 */
public class PlatformConfig {

    /**
     * Never read here; the share SDK passes them to each platform's SDK.
     */
    private static final Map<String, String[]> sKeys = new ConcurrentHashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        sKeys.put("weixin", new String[]{appId, appSecret});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sKeys.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setQQZone(String appId, String appKey) {
        sKeys.put("qzone", new String[]{appId, appKey});
    }
}
