// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine: not the published library.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads pictures into the picker's views; the app supplies one backed by its image library.
 */
public interface ImageEngine {

    /**
     * Loads a square thumbnail of a still picture.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * Loads a square thumbnail of a GIF, shown as a still picture.
     */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * Loads a full picture at the given size.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /**
     * Loads a full GIF at the given size, animated when the engine supports it.
     */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /**
     * Whether this engine can play animated GIFs.
     */
    boolean supportAnimatedGif();
}
