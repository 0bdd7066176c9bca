// Stand-in for the Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA: not the published library.
package com.umeng.socialize.bean;

import java.util.Locale;

/**
 * Platforms a share can be aimed at.
 */
public enum SHARE_MEDIA {

    /**
     * The share SDK lists many more platforms.
     */
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE;

    /**
     * Lower-case platform name, e.g. "weixin_circle".
     */
    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
