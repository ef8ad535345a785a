/*
 * Keeps decoded SVGA drawables in an LRU cache keyed by string, at most five at a time.
 */
package com.yn.club.base.compent.svga;

import android.util.LruCache;

import com.opensource.svgaplayer.SVGADrawable;

/**
 * 缓存数量
 */
public class SVGACache extends LruCache<String, SVGADrawable> {
    public static final int MAX_SIZE = 5;

    public SVGACache(){
        super(MAX_SIZE);
    }

    @Override
    public void trimToSize(int maxSize) {
        super.trimToSize(maxSize);
    }

    @Override
    protected void entryRemoved(boolean evicted, String key,
                                SVGADrawable oldValue, SVGADrawable newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    /**
     * 每个对象占用的缓存数
     */
    @Override
    protected int sizeOf(String key, SVGADrawable value) {
        // Each entry weighs 1, so MAX_SIZE counts entries: the sixth put evicts the least recently
        // used drawable.
        return 1;
    }
}
