/*
 * Static entry points that return Glide's request manager for a context, activity or fragment,
 * typed as GlideRequests, so that callers get GlideRequest builders with the typed option calls.
 */
package com.brasavel.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The Glide entry point for {@link CustomAppGlideModule}, in the form Glide's annotation processor
 * generates: every request manager it hands out is a {@link GlideRequests}.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds because Glide builds its request managers through
        // GeneratedRequestManagerFactory, which only makes GlideRequests; without that factory the
        // cast would throw ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
