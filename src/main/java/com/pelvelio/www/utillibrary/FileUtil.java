/*
 * Static file helpers: an existence check that treats a null path as absent, a call that recreates
 * a file empty along with its folders, and a recursive delete.
 */
package com.pelvelio.www.utillibrary;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Replaces the file with a new empty one, making its folders; returns the file.
     */
    public static File createNewFile(File file) {
        try {
            if (file.exists()) {
                // The results of delete, mkdirs and createNewFile are not checked, and on
                // IOException only the trace is printed, so the same File comes back either way;
                // exists() tells whether it was made.
                file.delete();
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Deletes the file, or the folder with everything in it; null is ignored.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // Children are deleted first because File.delete fails on a directory that is not
                // empty.
                deleteFile(child);
            }
        }
        file.delete();
    }
}
