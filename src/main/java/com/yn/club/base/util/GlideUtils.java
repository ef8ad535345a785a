/*
 * Gathers static helpers that start Glide loads into an ImageView from a URL, byte array, Bitmap,
 * File or drawable resource, some with blur, rounded-corner or circle transformations. Most
 * helpers first return without loading when the context is null or is a BaseActivity that is
 * finishing, since Glide refuses loads for a destroyed activity. Every request caches on disk with
 * DiskCacheStrategy.ALL, either per call or through the shared options field. Requests built on
 * GlideApp chain placeholder and error drawables directly; those built on plain Glide apply
 * RequestOptions.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.brasavel.utils.GlideApp;
import com.brasavel.utils.GlideRequest;
import com.song.glide_40_transformations.BlurTransformation;
import com.song.glide_40_transformations.RoundedCornersTransformation;
import com.yn.club.R;
import com.yn.paopao.base.BaseActivity;

import java.io.File;

public class GlideUtils {

    /**
     * This field is shared by the String, File and resource-id loads and is only read here. The
     * blur helpers build their own local options, so this one stays limited to disk caching.
     */
    private static RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * @param context       上下文
     * @param url           图片路径
     * @param imageView     图片view
     * @param placeHolderId 占位图
     * @return
     */
    public static ViewTarget load(Context context, String url, ImageView imageView, int placeHolderId) {

        // Returns null instead of a target when the load is skipped, so callers must null-check
        // the result. The url itself is not checked: a null url still reaches Glide, which then
        // shows the error image.
        if (context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return null;
        }
        if (imageView == null) {
            return null;
        }
        // asBitmap decodes a GIF as its still first frame; loadHasGif is the variant that
        // animates. The same id serves as placeholder while loading and as error image on failure.
        return GlideApp.with(context)
                .asBitmap()
                .load(url)
                .error(placeHolderId)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context       上下文
     * @param url           图片路径
     * @param imageView     图片view
     * @param placeHolderId 占位图
     * @return
     */
    public static ViewTarget loadHasGif(Context context, String url, ImageView imageView, int placeHolderId) {

        if (context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return null;
        }
        if (imageView == null) {
            return null;
        }
        // Without asBitmap the result is a Drawable, so animated GIFs play.
        return GlideApp.with(context)
                .load(url)
                .error(placeHolderId)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide go on to set the error or
                        // loaded image itself. The listener changes nothing.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Same guards and settings as the String overload, but decodes from an in-memory byte array
     * and returns nothing.
     */
    public static void load(Context context, byte[] bytes, ImageView imageView, int placeHolderId) {

        if (context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        if (imageView == null) {
            return;
        }

        GlideApp.with(context)
                .asBitmap()
                .load(bytes)
                .error(placeHolderId)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context       上下文
     * @param bitmap        本地圖片
     * @param imageView     图片view
     * @param placeHolderId 占位图
     */
    public static void load(Context context, Bitmap bitmap, ImageView imageView, int placeHolderId) {

        if (context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        if (imageView == null) {
            return;
        }
        GlideApp.with(context)
                .asBitmap()
                .load(bitmap)
                .error(placeHolderId)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * glide加载图片
     */
    public static void load(Context context, String url, ImageView imageView) {
        // Unlike the four-argument overload, this one also skips a null url, leaving the view
        // unchanged. It sets no placeholder or error image and does not check imageView.
        if (url == null || context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadTransform(Context context, String url, ImageView imageView) {
        if (url == null || context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        // This local options object shadows the shared field, so the blur never spreads to other
        // loads. The blur arguments are fixed at 25 and 3.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(context, 25, 3)); // 模糊
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same blur load, but the caller chooses the blur arguments and optional placeholder and error
     * ids, and the request is built as a GlideApp Bitmap request.
     */
    public static void loadTransform(Context context, String url, ImageView imageView,int placeId,int errorId,int blur, int radius) {

        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(context, blur, radius)); // 模糊
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideRequest<Bitmap> request = GlideApp.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Resource ids are nonzero, so a zero or negative id means no placeholder here, and the
        // same holds for errorId below. For example, passing 0 for both gives a blurred image with
        // neither drawable.
        if(placeId > 0){
            request.placeholder(placeId);
        }
        if(errorId > 0){
            request.error(errorId);
        }

        request.into(imageView);

    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (url == null || context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        // Shows the default avatar while loading. With no error image set, Glide keeps showing
        // this placeholder when the load fails.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.icon_placeholer_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 设置顶部圆角
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadTopRoundImage(Context context, String url, ImageView imageView) {
        if (url == null || context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        // The rounding comes from RoundedCornersTransformation with 10 dp converted to pixels by
        // ComUtils.dip2px, and 0; ic_defaunt_img shows while loading.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(context, ComUtils.dip2px(10.0F), 0)))
                .placeholder(R.drawable.ic_defaunt_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 设置顶部圆角
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadTopRoundImage2(Context context, String url, ImageView imageView) {
        if (url == null || context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        // Same flow as loadTopRoundImage, but the shape comes from GlideRoundRect with 15.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideRoundRect(context, 15)))
                .placeholder(R.drawable.ic_defaunt_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void load(Context context, File file, ImageView imageView) {
        if (context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        // A null file or view ends the call without loading. The shared options add only disk
        // caching.
        if (file == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads the drawable resource through Glide so it gets the same caching as other loads.
     * imageView is not null-checked here.
     */
    public static void load(Context context, @DrawableRes int resourceId, ImageView imageView) {
        if (context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }


    public static void LoadCircleImage(Context context, String url, ImageView imageView, int placeId) {
        if (url == null || context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        // CircleCrop crops the image to a square and masks it to a circle. The placeholder is
        // carried inside the applied options rather than chained on the request.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placeId))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void LoadCircleImage(Context context, File file, ImageView imageView,int placeId) {
        if (context == null || context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        // The File variant has no null check on the file, unlike the url variant's null-url guard.
        GlideApp.with(context)
                .asBitmap()
                .load(file)
                .placeholder(placeId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.ic_defaunt_img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


}
