/*
 * Static helpers, each building one Glide request; they differ only in placeholder, cropping and
 * corner rounding. Requests started from a view follow that view's screen lifecycle, and the
 * Context overloads follow the given context. Radii go through PhoneHelper.dip2px because Glide's
 * corner transforms take pixels.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennedex.vellenia.R;

/**
 * Image loading through Glide. The url may be a web address or a local file path; a local video
 * path shows the video's first frame. Corner radii are in dp.
 */
public class ImgLoader {

    /**
     * Corner radius, in dp, of the list thumbnails loaded through loadRound.
     */
    private static final int ROUND_RADIUS = 4;

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows placeholderRes while loading and when the load fails.
     */
    public static void load(String url, ImageView imageView, int placeholderRes) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /**
     * A head picture, cropped to a circle. No cross-fade, so circular image views draw it right.
     */
    public static void loadAvatar(String url, ImageView imageView) {
        // circleCropTransform crops to the shorter side and then masks a circle.
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform().dontAnimate())
                .into(imageView);
    }

    public static void loadRound(String url, ImageView imageView) {
        // Uses the view's own context, so the request follows the activity that holds the view.
        loadRound(imageView.getContext(), url, imageView);
    }

    /**
     * A thumbnail with rounded corners.
     */
    public static void loadRound(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(PhoneHelper.dip2px(context, ROUND_RADIUS))))
                .into(imageView);
    }

    /**
     * Like loadRound, but the picture is first cropped to fill the view.
     */
    public static void loadRoundCenterCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(PhoneHelper.dip2px(context, ROUND_RADIUS)))
                .into(imageView);
    }

    /**
     * Shows the app's default picture while loading and when the load fails.
     */
    public static void loadDefault(String url, ImageView imageView) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.load_error_default169)
                        .error(R.drawable.load_error_default169))
                .into(imageView);
    }

    /**
     * Rounds only the two top corners, for a card whose text sits below the picture.
     */
    public static void loadTopRound(String url, ImageView imageView, int radius) {
        // Converted from dp to pixels and rounded to the nearest whole pixel before it becomes a
        // float.
        float r = PhoneHelper.dip2px(imageView.getContext(), radius);
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
        // order, so only the top two get r.
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new GranularRoundedCorners(r, r, 0, 0))
                .into(imageView);
    }

    /**
     * Rounds all four corners with the given radius.
     */
    public static void loadRoundWithCorner(String url, ImageView imageView, int radius) {
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(PhoneHelper.dip2px(imageView.getContext(), radius)))
                .into(imageView);
    }

    /**
     * A large cover with rounded corners. For a video source the first frame is shown.
     */
    public static void loadRoundVideo(String url, ImageView imageView) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.frameOf(0))
                .transform(new CenterCrop(), new RoundedCorners(PhoneHelper.dip2px(imageView.getContext(), ROUND_RADIUS)))
                .into(imageView);
    }
}
