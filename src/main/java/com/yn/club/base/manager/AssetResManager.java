/*
 * Caches decoded asset bitmaps in two tiers and parses XML catalogs from assets for subclasses. A
 * 2 MiB LruCache holds strong references sized in bytes, and whatever leaves it is wrapped in a
 * SoftReference and put in an access-ordered map capped at ten entries. getAssetBitmap checks both
 * tiers through getBitmapFromMemory, and on a miss it decodes the asset and stores the result in
 * the LruCache. A hit in the soft tier is moved back into the LruCache. load runs EntryLoader over
 * an XML asset, which forwards each Emoticon element to the subclass's startElement along with the
 * title of the enclosing Catalog.
 */
package com.yn.club.base.manager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;
import android.util.Xml;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.PPApplication;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 表情管理：二级缓存策略
 */

public abstract class AssetResManager {

    /**
     * Static, so all instances share whichever map the most recent constructor created; access
     * order together with removeEldestEntry keeps only the ten most recently used soft references.
     */
    private static LinkedHashMap<String, SoftReference<Bitmap>> mSoftCache;
    private static final int SOFT_CACHE_NUM = 10; //初始化软引用缓存大小
    /**
     * Byte budget for the strong tier: 2 * 1024 * 1024 = 2,097,152 bytes, as measured by sizeOf.
     */
    private static final int LRU_CACHE_SIZE = 2 * 1024 * 1024;  //初始化一级缓存大小
    private LruCache<String, Bitmap> mLruCache;
    private String TAG = getClass().getSimpleName();
    private Pattern pattern = makePattern();

    private Pattern makePattern() {
        return Pattern.compile(patternOfDefault());
    }

    private String patternOfDefault() {
        // Matches a '[' followed by 1 to 10 characters that are not '[' and then a ']', e.g.
        // "[abc]"; "[]" has no inner character and does not match.
        return "\\[[^\\[]{1,10}\\]";
    }

    /**
     * Parse failures are printed and swallowed inside EntryLoader, so elements handled before the
     * failure stay registered.
     */
    protected void load(Context context, String xmlName) {
        new EntryLoader().load(context, xmlName);
    }

    protected AssetResManager() {
        mLruCache = new LruCache<String, Bitmap>(LRU_CACHE_SIZE) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                if (value != null) {
                    // Size of the pixel buffer, e.g. a 100x100 RGB_565 bitmap has 200 bytes per
                    // row, giving 20,000 bytes; a null value counts as zero.
                    return value.getRowBytes() * value.getHeight();
                }
                return 0;
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                // LruCache calls this on eviction and also on remove or on a put that replaces a
                // value; evicted is not checked, so each of these moves the old bitmap into the
                // soft tier.
                if (oldValue != null) {
                    // 硬引用缓存区满，将一个最不经常使用的oldValue推入到软引用缓存区
                    LogUtil.d(TAG, "LruCache is full,move to SoftRefernceCache");
                    mSoftCache.put(key, new SoftReference<Bitmap>(oldValue));
                }
            }
        };

        mSoftCache = new LinkedHashMap<String, SoftReference<Bitmap>>(SOFT_CACHE_NUM, 0.75f, true) {
            private static final long serialVersionUID = 1L;

            @Override
            protected boolean removeEldestEntry(Map.Entry<String, SoftReference<Bitmap>> eldest) {
                // Becomes true once an eleventh entry is added, which drops the least recently
                // accessed reference.
                if (size() > SOFT_CACHE_NUM) {
                    LogUtil.d(TAG, "should remove the eldest from SoftReference");
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * Returns the cached bitmap, or else decodes the asset at pathName relative to the assets
     * root; any exception while opening or decoding is printed and null is returned.
     */
    public Bitmap getAssetBitmap(String pathName) {
        Bitmap bitmap = getBitmapFromMemory(pathName);
        if (bitmap != null) {
            return bitmap;
        }

        InputStream bitmapStream = null;
        try {
            // 从assets管理中读取图片, 加入到内存
            Resources resource = PPApplication
                    .getInstance()
                    .getApplicationContext()
                    .getResources();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Declaring the source as DENSITY_HIGH (240 dpi) with the device dpi as the target
            // makes the decoder scale, e.g. on a 480 dpi screen each side doubles.
            options.inDensity = DisplayMetrics.DENSITY_HIGH;
            options.inScreenDensity = resource.getDisplayMetrics().densityDpi;
            options.inTargetDensity = resource.getDisplayMetrics().densityDpi;
            // RGB_565 stores two bytes per pixel and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmapStream = PPApplication
                    .getInstance()
                    .getApplicationContext()
                    .getAssets()
                    .open(pathName);

            bitmap = BitmapFactory.decodeStream(bitmapStream, new Rect(), options);
            // Only successful decodes are cached, so a failed decode is attempted again on the
            // next call.
            if (bitmap != null) {
                addBitmapToMemory(pathName, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmapStream != null) {
                try {
                    bitmapStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Looks in the strong tier first and then in the soft tier; returns null when neither holds a
     * live bitmap.
     */
    public Bitmap getBitmapFromMemory(String pathName) {
        Bitmap bitmap = null;
        synchronized (mLruCache) {
            bitmap = this.mLruCache.get(pathName);
            if (bitmap != null) {
                //若是该Bitmap被引用, 更新它在LruCache中的位置
                mLruCache.remove(pathName);
                mLruCache.put(pathName, bitmap);
                LogUtil.d(TAG, "get bmp from LruCache,url=" + pathName);
                return bitmap;
            }
        }
        synchronized (mSoftCache) {//二级缓存中获取
            SoftReference<Bitmap> bitmapReference = mSoftCache.get(pathName);
            if (bitmapReference != null) {
                bitmap = bitmapReference.get();
                if (bitmap != null) {
                    //将soft引用中获取的，再次添加到LruCache中
                    mLruCache.put(pathName, bitmap);
                    mSoftCache.remove(pathName);
                    LogUtil.d(TAG, "get bmp from SoftReferenceCache, url=" + pathName);
                    return bitmap;
                } else {
                    // The referent was collected, so the stale entry is dropped.
                    mSoftCache.remove(pathName);
                }
            }
        }
        return null;
    }

    public void addBitmapToMemory(String pathName, Bitmap bitmap) {
        if (bitmap != null) {
            synchronized (mLruCache) {
                mLruCache.put(pathName, bitmap);
            }
        }
    }

    /**
     * Hook for subclasses, called once per Emoticon element. The first argument carries the title
     * of the last Catalog seen (null before any Catalog), not a namespace URI, and the remaining
     * arguments shift along: uri, local name, attributes.
     */
    abstract void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException;

    private class EntryLoader extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // A Catalog sets the title that later Emoticon elements are tagged with; all other
            // elements are ignored.
            if (localName.equals("Catalog")) {
                this.catalog = attributes.getValue(uri, "Title");
            } else if (localName.equals("Emoticon")){
                AssetResManager.this.startElement(this.catalog, uri, localName, attributes);
            }
        }

        private String catalog;

        void load(Context context, String xmlName) {
            InputStream in = null;
            try {
                in = context.getAssets().open(xmlName);
                // Parses the asset as UTF-8 and calls startElement above for every element.
                Xml.parse(in, Xml.Encoding.UTF_8, this);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
