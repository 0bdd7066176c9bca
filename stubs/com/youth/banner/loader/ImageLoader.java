// Stand-in for Banner 1.4 (com.youth.banner.loader.ImageLoader).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner item into the page's ImageView. path is the item from the list given to
 * Banner.setImages, whatever its type.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** Creates the view of one page; override to use another ImageView class. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
