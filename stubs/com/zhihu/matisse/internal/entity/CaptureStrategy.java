// Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy: not the published library.
package com.zhihu.matisse.internal.entity;

/**
 * Where camera captures are stored: a public or app-private directory, shared through the
 * FileProvider with the given authority.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
