/*
 * Operations an image backend must provide; ImageLoaderUtils calls them on the handler its
 * ImageFactory created, and GlideHandler implements them with Glide. Overloads are split by
 * source: String URLs, int resource ids, or local file paths.
 */
package com.brasavel.utils.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * 图片加载接口
 */
public interface LoadHandler {

    /**
     * Cover image for a URL; GlideHandler also takes a video frame, so video URLs show a still.
     */
    void loadCover(Context context, ImageView imageView, String url, @DrawableRes int defaultResid);

    void loadImage(Context context, ImageView imageView, String url, @DrawableRes int defaultResid);

    void loadImage(Context context, ImageView imageView, String url, Drawable placeholder, boolean isDontAnimate);

    void loadImage(Context context, ImageView imageView, int image);

    void loadLocalImage(Context context, ImageView imageView, String image);

    void loadCircleImage(Context context, ImageView imageView, String url, @DrawableRes int defaultResId);

    void loadCircleGifImage(Context context, ImageView imageView, String url, @DrawableRes int defaultResId);

    void loadCircleImage(Context context, ImageView imageView, int image);

    void loadRoundImage(Context context, ImageView imageView, int image, float radius);

    void loadRoundImage(Context context, ImageView imageView, String url, float radius, @DrawableRes int defaultResId);

    /**
     * radius is a corner radius; 0 means square corners.
     */
    void loadImageBlurTransformation(Context context, ImageView view, String url, int radius);

    /**
     * color is an ARGB filter laid over the image; placeholder may be null to keep the current
     * drawable.
     */
    void loadImageAlphaformation(Context context, ImageView view, String url, int color, int radius, Drawable placeholder);
}
