/*
 * Builds an android.resource Uri string for a resource id, using the application's resources.
 */
package com.yn.club.base.util;

import android.content.ContentResolver;
import android.content.res.Resources;

import com.yn.club.base.PPApplication;

/**
 * 资源
 */
public class ResourceUtil {

    /**
     * 资源的 Uri 字符串（android.resource://包名/类型/名称），可交给图片加载
     */
    public static String getResUriPath(int resId) {
        Resources res = PPApplication.getInstance().getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + res.getResourcePackageName(resId) + "/"
                + res.getResourceTypeName(resId) + "/" + res.getResourceEntryName(resId);
    }
}
