/*
 * Converts between image files and Base64 strings. It reads a whole file into a Base64 string, and
 * decodes a Base64 string and writes the bytes to a given path. Failures are printed and reported
 * as null or false instead of being thrown.
 */
package com.yn.club.friendshare.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageBase64 {

    public static String imageToBase64(String imgPath) {// 将图片文件转化为字节数组字符串，并对其进行Base64编码处理

        // An empty or null path gives null without touching the file system.
        if(TextUtils.isEmpty(imgPath)) {
            return null;
        }

        InputStream in = null;
        byte[] data = null;
        // 读取图片字节数组
        try {
            in = new FileInputStream(imgPath);
            // The buffer is sized from available() and filled by one read call.
            data = new byte[in.available()];
            in.read(data);
            // 对字节数组Base64编码
            return Base64.encodeToString(data,Base64.DEFAULT);// 返回Base64编码过的字节数组字符串
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after an IOException, so null always means the read failed.
        return null;
    }



    /**
     * 将Base64字符串转换为图片，并保存为本地文件
     */
    public static boolean base64ToFile(String base64Data,String filePath) {

        // The DEFAULT flag matches the one used for encoding above, so strings from imageToBase64
        // decode back to the same bytes.
        byte[] bytes = Base64.decode(base64Data,Base64.DEFAULT);//base64编码字符串
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {//调整异常数据
                bytes[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            //生成图片
            out = new FileOutputStream(filePath);
            out.write(bytes);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
