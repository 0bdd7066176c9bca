/*
 * Adapter between the banner widget and Glide, called once for each page the banner shows.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pages with Glide. The screens hand the banner their BannerVO list, so an item is
 * shown by its image address; a plain address string is loaded as it is.
 */
public class BannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // BannerVO items are mapped to their image address; anything else, such as a string or a
        // resource id, goes to Glide unchanged.
        Object source = path instanceof BannerVO ? ((BannerVO) path).getImgUrl() : path;
        // Set on every call, since the banner may hand back views it has reused.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(source).into(imageView);
    }
}
