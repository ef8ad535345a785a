/*
 * Keeps the chat's files in one folder and gives the paths, temporary files and picture files kept
 * there. That folder is the app's external cache, or its internal cache when the external one is
 * not available. It also maps a picked uri back to a file path for sending. The failures the
 * methods catch come back as null or an empty text.
 */
package com.yn.paopao.tecentim.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.yn.club.base.PPApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the chat (voice, pictures, video) in the app's cache folder.
 */
public class FileUtil {

    private FileUtil() {
    }

    private static File cacheDir() {
        // getExternalCacheDir gives null when shared storage is not available, hence the internal
        // cache as fallback.
        File dir = PPApplication.getInstance().getExternalCacheDir();
        return dir != null ? dir : PPApplication.getInstance().getCacheDir();
    }

    public static String getCacheFilePath(String fileName) {
        // The name is joined with a slash, so "a.jpg" becomes the folder path plus "/a.jpg"; the
        // file need not exist.
        return cacheDir().getAbsolutePath() + "/" + fileName;
    }

    public static boolean isCacheFileExist(String fileName) {
        return new File(getCacheFilePath(fileName)).exists();
    }

    /**
     * A new empty file of the type in the cache folder, or null when it cannot be made.
     */
    public static File getTempFile(FileType type) {
        try {
            // The type's name is the prefix and a null suffix gives ".tmp", so an IMG file is
            // named like IMG123.tmp. All four names meet createTempFile's three-character minimum
            // for a prefix.
            File file = File.createTempFile(type.toString(), null, cacheDir());
            file.deleteOnExit();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Saves bitmap as a JPEG named fileName in the cache folder and returns its path, or "" when
     * it cannot be written.
     */
    public static String createFile(Bitmap bitmap, String fileName) {
        File file = new File(getCacheFilePath(fileName));
        // An existing file of that name is overwritten; try-with-resources closes the stream on
        // every path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail. A null bitmap throws NullPointerException here,
            // which the catch turns into "".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return "";
        }
    }

    /**
     * The file path behind a picked uri, or null when it has none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri, or a bare path without a scheme, already carries the path.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // Other schemes, such as content, are asked for the media DATA column. A missing row, a
        // null cursor or a resolver error such as a refused permission all end in null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    public enum FileType {
        IMG, AUDIO, VIDEO, FILE
    }
}
