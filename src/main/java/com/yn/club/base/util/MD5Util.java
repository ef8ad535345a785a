/*
 * Computes a file's MD5 digest as lowercase hex. getMd5ByFile streams the file through a
 * MessageDigest and passes the 16-byte result to md5ToString, which writes two hex digits per
 * byte, 32 characters in all. Any exception, such as a missing file, makes the result null.
 */
package com.yn.club.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Util {
    /**
     * 计算一个文件的MD5值
     * 如果计算失败，则返回null
     *
     * @param file
     * @return
     */
    public static String getMd5ByFile(File file) {
        String value = null;
        InputStream in = null;
        byte[] buffer = new byte[2048];
        try {
            in = new FileInputStream(file);
            //能够进行信息摘要计算的对象  Message Digest
            MessageDigest md = MessageDigest.getInstance("MD5");
            int len;
            // read gives -1 at end of file, which ends the loop; only the len bytes actually read
            // are hashed, so a short final chunk adds no stale buffer bytes.
            while ((len = in.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            //关闭输入流
            in.close();
            //通过摘要对象计算出摘要信息得到摘要结果
            byte[] diget = md.digest();
            //摘要结果是byte表示的数据，我们不方便观看，因此将其专为十六进制的字符串表示
            value = md5ToString(diget);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 将字节专为十六进制的字符串表示
     *
     * @param bytes 要计算摘要的字节
     * @return 得到该二进制数据的信息摘要
     */
    public static String md5ToString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            //遍历byte
            byte b = bytes[i];
            //得到byte的int表示，int的表示范围是 0 to 255
            int x = b & 0xff;
            //当一个数不足以用两个十六进制数来表示的时候，在前面补0
            if (x < 16) sb.append("0");
            //得到该整数的十六进制的字符串表示
            String xs = Integer.toHexString(x);
            sb.append(xs);
        }
        return sb.toString();
    }
}
