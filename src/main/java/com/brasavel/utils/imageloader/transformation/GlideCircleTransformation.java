/*
 * A Glide bitmap transformation that circle-crops into the requested size. It has no settings, so
 * equals, hashCode and the disk cache key treat every instance as the same, and Glide's caches
 * reuse results across instances.
 */
package com.brasavel.utils.imageloader.transformation;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops the image to the circle inside its centred square.
 */
public class GlideCircleTransformation extends BitmapTransformation {
    /**
     * The class name encoded once in Glide's key charset; it is the whole disk cache key.
     */
    private static final byte[] ID = GlideCircleTransformation.class.getName().getBytes(CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformation;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransformation.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
