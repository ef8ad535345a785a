/*
 * Reads the channel name from the app's manifest meta-data on first use and caches it in a static
 * field; later calls return the cached value.
 */
package com.yn.club.base.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.yn.club.base.PPApplication;

/**
 * 渠道号：读取 AndroidManifest 中的 UMENG_CHANNEL meta-data，没有时为 "official"
 */
public class ChannelUtil {
    private static final String KEY_CHANNEL = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";
    /**
     * Null until the first call, never null afterwards.
     */
    private static String mChannel;

    public static String getChannelID() {
        if (mChannel == null) {
            String channel = null;
            try {
                PPApplication app = PPApplication.getInstance();
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    Object value = metaData.get(KEY_CHANNEL);
                    // Non-string meta-data values, such as integers, are turned into text with
                    // String.valueOf.
                    channel = value == null ? null : String.valueOf(value);
                }
            } catch (Exception e) {
                LogUtils.d(null, "getChannelID: " + e.getMessage());
            }
            // Missing or empty values fall back to DEFAULT_CHANNEL. The fallback is cached too, so
            // the lookup is never retried.
            mChannel = TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
        }
        return mChannel;
    }
}
