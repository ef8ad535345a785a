/*
 * Narrows the return type of a few RequestOptions setters, apply and clone to GlideOptions, so
 * chained option calls keep the subclass; GlideRequest builds its per-request options through this
 * type.
 */
package com.brasavel.utils;

import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions whose option calls keep the GlideOptions type, as Glide's annotation processor
 * generates it for {@link CustomAppGlideModule}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Each override only casts the base result, so the cast depends on the base method returning
     * this object or a copy of it, since a copy keeps the runtime class.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    @CheckResult
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
