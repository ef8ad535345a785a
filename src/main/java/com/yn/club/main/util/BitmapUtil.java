/*
 * Extracts a frame from a video as a Bitmap through MediaMetadataRetriever, and writes a Bitmap to
 * a JPEG file on external storage. getCoverFormUrl catches bad sources and returns null.
 * getCoverFromPath asks for the sync frame nearest the start. getFile compresses in memory, then
 * copies the bytes to one fixed file.
 */
package com.yn.club.main.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class BitmapUtil {

    public static Bitmap getCoverFormUrl(String videoPath){
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The map overload takes request headers for network sources; an empty map sends
                // none.
                media.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                media.setDataSource(videoPath);
            }
            // With no time argument, the retriever picks a frame of its own choosing.
            return media.getFrameAtTime();
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }finally {
            try {
                media.release();
            } catch (IllegalArgumentException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when setting the source or reading the frame threw
        // IllegalArgumentException.
        return null;
    }

    public static Bitmap getCoverFromPath(String videoPath) {
        android.media.MediaMetadataRetriever media = new android.media.MediaMetadataRetriever();
        media.setDataSource(videoPath);
        Bitmap bitmap = null;
        // The time is in microseconds, so 1 asks for the key frame closest to the very start of
        // the video.
        bitmap = media.getFrameAtTime(1, android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        return bitmap;
    }

    /**
     * 图片压缩
     */
    public static File getFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 of 100 trades detail for size. The whole JPEG is held in the byte buffer
        // before anything is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // The name is fixed, so each call overwrites the previous temp.jpg.
        File file=new File(Environment.getExternalStorageDirectory()+"/temp.jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // The JPEG bytes are copied in 100 KB chunks until read returns -1.
            byte[] buffer=new byte[1024*100];
            int len;
            while((len=isBm.read(buffer))!=-1){
                fos.write(buffer,0,len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while creating or writing the file gives null instead of the file.
            return null;
        }

        return file;
    }

}
