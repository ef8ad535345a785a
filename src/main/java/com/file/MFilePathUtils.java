/*
 * Builds file paths under a fixed folder on external storage, creating the folders if they are
 * missing.
 */
package com.file;

import android.os.Environment;

import java.io.File;

public class MFilePathUtils {

    private static final String ROOT_DIR = "inuo/nice";

    private static String getRootDirPath(String dirName) {
        if (dirName == null) {
            dirName = "";
        }
        String rootPath = "";
        // When mounted, dirName "/roomcp" gives <external>/inuo/nice/roomcp, so dirName must start
        // with "/"; when not mounted, rootPath stays empty and dirName is not added.
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            rootPath = Environment.getExternalStorageDirectory() + "/"
                    + ROOT_DIR + dirName;
        }

        File file = new File(rootPath);
        if (!file.exists()){
            file.mkdirs();
        }
        return file.getPath();
    }

    public static String getRoomBlindDateSuccessFilePath(String fileName) {
        return getRootDirPath("/roomcp") + "/" + fileName;
    }
}
