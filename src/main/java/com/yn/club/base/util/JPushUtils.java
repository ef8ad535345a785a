/*
 * Sets the device's JPush tags to the current user id and the fixed tag login; removeTags calls
 * setTags with null in place of a set.
 */
package com.yn.club.base.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.yn.club.base.manager.UserManager;

import java.util.HashSet;

public class JPushUtils {

    public static void addTags(Context context) {
        HashSet<String> set = new HashSet<>();
        set.add(UserManager.getInstance().getUserId());
        set.add("login");
        JPushInterface.setTags(context, 0, set);
    }

    public static void removeTags(Context context) {
        JPushInterface.setTags(context, 0, null);
    }
}
