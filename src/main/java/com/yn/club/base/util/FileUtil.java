/*
 * Asks the system media scanner to index one file by broadcasting its file Uri.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 文件
 */
public class FileUtil {

    /**
     * 通知媒体库扫描新保存的图片，使其出现在相册中
     */
    public static void scanPhotos(String filePath, Context context) {
        // Only the path is turned into a file Uri; whether the file exists is not checked here.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }
}
