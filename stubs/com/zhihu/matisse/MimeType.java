// Stand-in for Matisse's com.zhihu.matisse.MimeType: not the published library.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Media types a selection may be limited to.
 */
public enum MimeType {

    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    /**
     * The MIME type string, e.g. "image/jpeg".
     */
    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
