/*
 * Glide implementation of LoadHandler: each method starts a request with Glide.with, applies
 * placeholder and shape options, and loads into the given ImageView. The helper methods below
 * build the shared RequestOptions: requestOptions sets placeholders only for positive ids, and
 * circleRequestOptions and roundRequestOptions add a shape transform on top. The blur and tint
 * methods stack Glide transformations in a fixed order: crop, effects, then corners. Two nested
 * BitmapImageViewTarget subclasses round a bitmap at display time instead.
 */
package com.brasavel.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.brasavel.utils.imageloader.transformation.GlideCircleTransformation;
import com.brasavel.utils.imageloader.transformation.GlideRoundTransform;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

class GlideHandler implements LoadHandler {

    @Override
    public void loadCover(Context context, ImageView imageView, String url, @DrawableRes int defaultResid) {
        // frame(4000) asks Glide's video decoder for the frame at 4000 microseconds, so a video
        // URL shows as a still cover; images decode as usual.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(defaultResid).frame(4000))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, @DrawableRes int defaultResId) {
        // Error id 0, so only the placeholder is set, and only when defaultResId is positive.
        Glide.with(context)
                .load(url)
                .apply(requestOptions(defaultResId, 0))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, Drawable placeholder, boolean isDontAnimate) {
        // When true, the placeholder is swapped for the image without any transition.
        if (isDontAnimate) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(placeholder)
                            .dontAnimate())
                    .into(imageView);
        } else {
            // 100 ms cross-fade; with cross-fade enabled the placeholder fades out while the image
            // fades in, instead of staying drawn underneath.
            DrawableCrossFadeFactory factory =
                    new DrawableCrossFadeFactory.Builder(100)
                            .setCrossFadeEnabled(true)
                            .build();
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholder))
                    .transition(DrawableTransitionOptions.with(factory))
                    .into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, int image) {
        // Loads a drawable or raw resource id with default options.
        Glide.with(context)
                .load(image)
                .into(imageView);
    }

    @Override
    public void loadLocalImage(Context context, ImageView imageView, String image) {
        // Wrapping the path in a File makes Glide read it from the filesystem instead of treating
        // the string as a URL or URI.
        File file = new File(image);
        Glide.with(context)
                .load(file)
                .into(imageView);
    }

    @Override
    public void loadCircleGifImage(Context context, ImageView imageView, String url, @DrawableRes int defaultResId) {
        // Uses the view's context instead of the context argument; asGif decodes the data as an
        // animated GIF, then the circle options are applied.
        Glide.with(imageView.getContext())
                .asGif()
                .load(url)
                .apply(circleRequestOptions(defaultResId))
                .into(imageView);
    }

    @Override
    public void loadCircleImage(Context context, ImageView imageView, String url, @DrawableRes int defaultResId) {
        Glide.with(context)
                .load(url)
                .apply(circleRequestOptions(defaultResId))
                .into(imageView);
    }


    @Override
    public void loadCircleImage(Context context, ImageView imageView, int image) {
        // Id 0 means no placeholder, since requestOptions skips ids that are not positive.
        Glide.with(context)
                .load(image)
                .apply(circleRequestOptions(0))
                .into(imageView);
    }

    @Override
    public void loadRoundImage(Context context, ImageView imageView, String url, float radius, @DrawableRes int defaultResId) {

        // The same id is passed as both id arguments of roundRequestOptions.
        Glide.with(context)
                .load(url)
                .apply(roundRequestOptions(context, defaultResId, defaultResId, radius))
                .into(imageView);
    }

    @Override
    public void loadRoundImage(Context context, ImageView imageView, int image, float radius) {

        Glide.with(context)
                .load(image)
                .apply(roundRequestOptions(context, 0, 0, radius))
                .into(imageView);
    }


    @Override
    public void loadImageBlurTransformation(Context context, ImageView view, String url, int radius) {

        // Order matters: CenterCrop first so the blur and tint act on the final size, then blur
        // radius 25, a translucent black tint, and corners cut last so they stay sharp; radius 0
        // leaves out the corner step.
        MultiTransformation multi =
                radius == 0 ?
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new BlurTransformation(25),
                                new ColorFilterTransformation(0x29000000)
                        )
                        :
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new BlurTransformation(25),
                                new ColorFilterTransformation(0x29000000),
                                new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
                        );
        // The view's current drawable stays as placeholder and dontAnimate stops any fade, so the
        // old image holds until the blurred one replaces it; DiskCacheStrategy.ALL keeps both the
        // source and the transformed result on disk.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(multi).placeholder(view.getDrawable()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false))
                .into(view);
    }

    @Override
    public void loadImageAlphaformation(Context context, ImageView view, String url, int color, int radius, Drawable placeholder) {
        // Same as the blur chain without the blur: crop, then the caller's color filter, then
        // corners when radius is non-zero.
        MultiTransformation multi =
                radius == 0 ?
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new ColorFilterTransformation(color)
                        )
                        :
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new ColorFilterTransformation(color),
                                new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
                        );
        // Returns without loading; nothing on the view changes.
        if (context == null || view == null) return;

        // Glide.with throws IllegalArgumentException for a destroyed Activity, so such loads are
        // skipped.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;

        // A null placeholder falls back to whatever the view shows now.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(multi).placeholder(placeholder == null ? view.getDrawable() : placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false))
                .into(view);
    }

    /** -------------------------------------- Tools ----------------------------------------------------------- **/

    public RequestOptions requestOptions(int placeholderResid, int errorResId) {
        RequestOptions options = new RequestOptions();
        // Ids of 0 or below are treated as absent and leave the options untouched.
        if (placeholderResid > 0) {
            options.placeholder(placeholderResid);
        }
        if (errorResId > 0) {
            options.placeholder(errorResId);
        }
        return options;
    }

    public RequestOptions circleRequestOptions(int placeholderResid) {
        // Uses one id for both arguments, e.g. circleRequestOptions(x) equals
        // circleRequestOptions(x, x).
        return circleRequestOptions(placeholderResid, placeholderResid);
    }

    public RequestOptions circleRequestOptions(int placeholderResid, int errorResId) {
        // The circle transform is added after the placeholder setup, on the same options object.
        return requestOptions(placeholderResid, errorResId)
                .transform(new GlideCircleTransformation());
    }

    public RequestOptions roundRequestOptions(Context context, int placeholderResid, int errorResId, float radius) {
        return requestOptions(placeholderResid, errorResId)
                .transform(new GlideRoundTransform(context, radius));
    }

    /**
     * Alternative target that clips the bitmap at display time through RoundedBitmapDrawable
     * rather than transforming the decoded bitmap.
     */
    final class CircleBitmapImageView extends BitmapImageViewTarget {

        private ImageView mImageView;

        CircleBitmapImageView(ImageView view) {
            super(view);
            mImageView = view;
        }

        @Override
        protected void setResource(Bitmap resource) {
            // view is ViewTarget's protected field, the same ImageView as mImageView.
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
            circularBitmapDrawable.setCircular(true);
            mImageView.setImageDrawable(circularBitmapDrawable);
        }
    }

    final class RoundBitmapImageView extends BitmapImageViewTarget {

        private ImageView mImageView;
        /**
         * Corner radius in pixels, handed to RoundedBitmapDrawable.setCornerRadius; 0 keeps square
         * corners.
         */
        private float mCornerRadius = 0;

        RoundBitmapImageView(ImageView imageView, float radius) {
            super(imageView);
            mImageView = imageView;
            mCornerRadius = radius;
        }

        @Override
        protected void setResource(Bitmap resource) {
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
            circularBitmapDrawable.setCornerRadius(mCornerRadius);
            mImageView.setImageDrawable(circularBitmapDrawable);
        }
    }

}
