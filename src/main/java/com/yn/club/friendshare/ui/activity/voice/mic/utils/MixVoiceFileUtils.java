/*
 * Builds paths under a fixed folder on external storage for music files, the mic recording and
 * arbitrary names, creating each directory when it is missing. It also checks whether a path
 * exists.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class MixVoiceFileUtils {
    private static final String ROOT_DIR = "inuo/nice";
    private static final String MUSIC_DIR = "music";
    private static final String MIC_DIR = "mic";

    /**
     * Creates only the root folder, no subdirectory, unlike the music and mic helpers.
     */
    public static String getFilePath(String name) {
        return getRootDirPath() + "/" + name;
    }

    public static String getMusicDirPath() {
        String path = getRootDirPath() + "/" + MUSIC_DIR;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public static String getMusicFilePaht(String  name) {
        return getMusicDirPath() + "/" + name;
    }


    private static String getMicDirPath() {
        String path = getRootDirPath() + "/" + MIC_DIR;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public static String getMicFileName() {
        return "mic";
    }

    /**
     * The mic path has no extension; getMicWavFilePath returns the same path with .wav appended.
     */
    public static String getMicFilePath() {
        return getMicDirPath() + "/" + getMicFileName();
    }

    public static String getMicWavFilePath() {
        return getMicDirPath() + "/" + getMicFileName() + MixVoiceConfig.FORMAT_WAV;
    }

    private static String getRootDirPath() {
        String path = "";
        // If external storage is not mounted the root is the empty string, so every derived path
        // starts at /: getFilePath("x") gives /x, and the subdirectory helpers try to create their
        // folders there.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory() + "/" + ROOT_DIR;
            File file = new File(path);
            // mkdirs runs only when the directory is missing, and the path is returned whether or
            // not creation succeeded.
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getPath();
        }
        return path;
    }

    public static boolean checkFileExist(String path) {
        // Null or empty paths count as not existing.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

}
