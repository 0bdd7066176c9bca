// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage: not the published library.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * A picture given by its URL, used as the thumbnail of a shared link.
 */
public class UMImage {

    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }
}
