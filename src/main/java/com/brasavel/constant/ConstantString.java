/*
 * Holds the suffix that GIF detection matches against lowercased image URLs.
 */
package com.brasavel.constant;

public class ConstantString {
    /**
     * glide中判断url是否为gif的字符串
     */
    public static final String GIF = "gif";
}
