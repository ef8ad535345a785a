/*
 * Static entry point for image loading: init picks an ImageFactory, defaulting to GlideFactory,
 * and stores the handler it creates. Every load method then forwards to that handler, mostly with
 * the view's application context, some after an empty-URL check. loadIfGif and loadIfGifCircle
 * send URLs ending in gif to GIF decoding. loadGif alone calls Glide directly, bypassing whichever
 * factory was installed.
 */
package com.brasavel.utils.imageloader;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brasavel.constant.ConstantString;

public class ImageLoaderUtils {

    /**
     * Both fields stay null until init runs; any load or clear before then throws
     * NullPointerException.
     */
    private static ImageFactory sImageFactory;
    private static LoadHandler sLoadHandler;

    public static void init(Application application) {
        init(application, new GlideFactory());
    }

    public static void init(Application application, ImageFactory imageFactory) {
        sImageFactory = imageFactory;
        // create must come before init because init receives the handler; with GlideFactory both
        // end up holding the same instance.
        sLoadHandler = sImageFactory.create();
        sImageFactory.init(application, sLoadHandler);
    }

    public static void clear(Context context) {
        sImageFactory.clear(context);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url) {
        // The application context ties the request to the app's lifetime, not the Activity's, so
        // it is not paused or cancelled when the screen goes away.
        sLoadHandler.loadImage(imageView.getContext().getApplicationContext(), imageView, url, 0);
    }

    /**
     * 判断是否是gif图片
     */
    public static void loadIfGifCircle(ImageView imageView, String url, @DrawableRes int defaultResId, boolean isCircle) {
        // Matches case-insensitively on the literal "gif", so ".GIF" counts but a URL with a query
        // after the extension does not; of the four branches, only the non-GIF circle one returns
        // early on an empty URL.
        if (null != url && url.toLowerCase().endsWith("gif")) {
            if (isCircle) {
                sLoadHandler.loadCircleGifImage(imageView.getContext(), imageView, url, defaultResId);
            } else {
                loadGif(imageView, url, defaultResId);
            }
        } else {
            if (isCircle) {
                loadCircleImage(imageView, url, defaultResId);
            } else {
                loadImage(imageView, url, defaultResId);
            }
        }
    }

    /**
     * 判断是否是gif图片
     */
    public static void loadIfGif(ImageView imageView, String url, @DrawableRes int defaultResId) {
        // Same test, using ConstantString.GIF.
        if (null != url && url.toLowerCase().endsWith(ConstantString.GIF)) {
            loadGif(imageView, url, defaultResId);
        } else {
            loadImage(imageView, url, defaultResId);
        }
    }

    private static void loadGif(ImageView imageView, String url, @DrawableRes int defaultResId) {
        // Goes straight to Glide rather than through sLoadHandler.
        Glide.with(imageView.getContext())
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     * @param defaultResId
     */
    public static void loadImage(ImageView imageView, String url, @DrawableRes int defaultResId) {
        sLoadHandler.loadImage(imageView.getContext().getApplicationContext(), imageView, url, defaultResId);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, boolean isDontAnimate) {
        // The placeholder is a Drawable here; isDontAnimate chooses between no transition and a
        // 100 ms cross-fade in GlideHandler.
        sLoadHandler.loadImage(imageView.getContext().getApplicationContext(), imageView, url, placeholder, isDontAnimate);
    }

    /**
     * 加载图片
     *
     * @param context      上下文对象
     * @param imageView    展示图片控件
     * @param url          图片地址
     * @param defaultResId 图片显示错误资源图片
     */
    public static void loadImage(Context context, ImageView imageView, String url, @DrawableRes int defaultResId) {
        // Unlike the overloads above, a null or empty URL returns with the view untouched; a
        // whitespace-only URL passes and trim turns it into an empty string.
        if (url == null || "".equals(url)) {
            return;
        }
        sLoadHandler.loadImage(context, imageView, url.trim(), defaultResId);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, @DrawableRes int url) {
        // Passes the view's own context rather than the application context.
        sLoadHandler.loadImage(imageView.getContext(), imageView, url);
    }

    /**
     * 高斯模糊，并叠加半透明黑色滤镜
     *
     * @param iv
     * @param url
     * @param radius 圆角半径，0 为不加圆角
     */
    public static void loadImageBlurTransformation(ImageView iv, String url, int radius) {
        // radius 0 gives no rounded corners; a non-zero radius rounds the corners after the blur.
        sLoadHandler.loadImageBlurTransformation(iv.getContext(), iv, url, radius);
    }

    /**
     * 加载图片 , 添加filter和圆角radius
     */
    public static void loadImageAlphaformation(ImageView iv, String url, int color, int radius, Drawable placeholder) {
        // Passes the view's own context; GlideHandler then skips the load when it is a destroyed
        // Activity.
        sLoadHandler.loadImageAlphaformation(iv.getContext(), iv, url, color, radius, placeholder);
    }

    /**
     * 加载本地图片
     *
     * @param imageView
     * @param path
     */
    public static void loadLocalImage(ImageView imageView, String path) {
        loadLocalImage(imageView.getContext().getApplicationContext(), imageView, path);
    }

    /**
     * 加载本地图片
     *
     * @param imageView
     * @param path
     */
    public static void loadLocalImage(Context context, ImageView imageView, String path) {
        // A null or empty path returns without loading; the load runs through the view's
        // application context.
        if (path == null || "".equals(path))
            return;

        sLoadHandler.loadLocalImage(imageView.getContext().getApplicationContext(), imageView, path);

    }

    /**
     * 加载圆形图片
     *
     * @param imageView 图片控件
     * @param imgUrl    网络图片URL地址
     */
    public static void loadCircleImage(ImageView imageView, String imgUrl, @DrawableRes int defaultResId) {
        // TextUtils.isEmpty is true for both null and "", so either returns without touching the
        // view.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        sLoadHandler.loadCircleImage(imageView.getContext().getApplicationContext(), imageView, imgUrl, defaultResId);
    }


    /**
     * 加载圆形图片
     *
     * @param imageView  图片控件
     * @param defaultRes res资源目录下的图片
     */
    public static void loadCircleImage(ImageView imageView, @DrawableRes int defaultRes) {

        // Loads the resource with circle cropping and no placeholder.
        sLoadHandler.loadCircleImage(imageView.getContext().getApplicationContext(), imageView, defaultRes);
    }

    /**
     * 加载圆角图片
     *
     * @param imageView 图片控件
     * @param url       图片链接
     */
    public static void loadRoundImage(ImageView imageView, String url, float radius, @DrawableRes int defaultResId) {
        // No empty-URL check here; the id serves as placeholder.
        sLoadHandler.loadRoundImage(imageView.getContext().getApplicationContext(), imageView, url, radius, defaultResId);
    }

    /**
     * 加载圆角图片
     *
     * @param imageView 图片控件
     * @param resId     图片资源
     * @param radius    圆角弧度
     */
    public static void loadRoundImage(Context context, ImageView imageView, @DrawableRes int resId, float radius) {
        // The caller's context is passed through unchanged.
        sLoadHandler.loadRoundImage(context, imageView, resId, radius);
    }
}
