/*
 * Configures Glide's caches when the app's Glide instance is built: an LRU bitmap pool and an LRU
 * memory cache of equal size taken from the heap limit, and a 200 MB disk cache in a folder under
 * the app's cache directory.
 */
package com.brasavel.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class CustomAppGlideModule extends AppGlideModule {
    //超时时间15秒
    private static final int CONNECT_TIMEOUT = 15;
    private static final int READ_TIMEOUT = 15;

    //设置资源管理器的内容
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置LRU位图池和内存缓存，大小为 runtime.maxMemory()/8
        int memoryCacheSizeBytes = (int) Runtime.getRuntime().maxMemory() / 8;

        // With a 256 MB heap limit each gets 32 MB, so the two together may hold a quarter of the
        // heap.
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSizeBytes));
        //设置内存缓存
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));

        //以应用的缓存目录为根路径添加一个指定文件夹来作为磁盘缓存区域
        String downloadDirectoryPath = context.getCacheDir() + "/" + "GlideDisk";
        // 1024 * 1024 * 200 = 209,715,200 bytes.
        int cacheSize = 1024 * 1024 * 200; //200M
        //设置缓存的大小
        builder.setDiskCache(new DiskLruCacheFactory(downloadDirectoryPath, cacheSize));
    }

    /**
     * Left empty so Glide's default components stay registered.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

}
