/*
 * Contract for an image-loading backend: create builds a handler, init receives it with the
 * Application, LoadHandler returns the current one, and clear empties caches.
 */
package com.brasavel.utils.imageloader;

import android.app.Application;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

/**
 * 图片加载工厂
 */

public interface ImageFactory<T extends LoadHandler> {

    @Nullable
    T create();

    void init(Application application, @Nullable T loadHandler);

    void clear(Context context);

    T LoadHandler();

    @DrawableRes
    int getErrorPic(Context context);

    @DrawableRes
    int getLoadingPic(Context context);
}
