/*
 * Glide-backed ImageFactory that hands out a GlideHandler and clears Glide's memory and disk
 * caches.
 */
package com.brasavel.utils.imageloader;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * 介绍：Glide 加载工厂类
 */

class GlideFactory implements ImageFactory<GlideHandler> {

    private GlideHandler glideHandler;

    GlideFactory() {
    }

    @Override
    public GlideHandler create() {
        // Each call replaces the held handler with a new one.
        glideHandler = new GlideHandler();
        return glideHandler;
    }

    @Override
    public void init(Application application, GlideHandler loadHandler1) {
        // ImageLoaderUtils passes back the handler create() just returned, so the field ends up
        // unchanged.
        this.glideHandler = loadHandler1;
    }

    @Override
    public void clear(Context context) {
        // 清除内存缓存
        Glide.get(context).clearMemory();
        // Glide's clearDiskCache must not run on the main thread, hence the worker thread; it
        // finishes after clear returns.
        new Thread(() -> {
            // 在子线程中清除磁盘缓存
            Glide.get(context).clearDiskCache();
        }).start();
    }

    @Override
    public GlideHandler LoadHandler() {
        return glideHandler;
    }

    @Override
    public int getErrorPic(Context context) {
        return 0;
    }

    @Override
    public int getLoadingPic(Context context) {
        return 0;
    }


}
