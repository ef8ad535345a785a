/*
 * A Glide bitmap transformation that rounds corners with a radius fixed in px at construction.
 * equals, hashCode and updateDiskCacheKey all depend only on the class id and that px radius, so
 * Glide's memory and disk caches treat instances with the same radius as the same transformation.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角变换，圆角半径以 dp 计
 */
public class GlideRoundRect extends BitmapTransformation {
    private static final String ID = "com.yn.club.base.util.GlideRoundRect";
    /**
     * Radius in px: 4dp at density 3 gives 12 + 0.5, which becomes 12.
     */
    private final int radius;

    public GlideRoundRect(Context context, int radiusDp) {
        this.radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result keeps the input bitmap's size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundRect && ((GlideRoundRect) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are ID followed by the px radius, encoded with the CHARSET that Glide's
        // Key supplies.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
