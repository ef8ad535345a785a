/*
 * Reads device and firmware details from android.os.Build and system services. It also decides
 * whether a software navigation bar is present so that its height can be reported.
 * getNavigationBarHeight checks for the bar using the application context and returns 0 when none
 * is detected.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.yn.club.base.PPApplication;

import java.lang.reflect.Method;

/**
 * 获取设备相关信息工具类
 *
 */
public class DeviceUtil {
    /**
     * 获取渠道号
     * @return
     */
    public static String getChannelID() {
        return ChannelUtil.getChannelID();
    }


    /**
     * 获取固件版本名称
     * @return
     */
    public static String getOsverName(){
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取设备具体型号
     * @return
     */
    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取设备指定名称
     * @return
     */
    public static String getDeviceName() {
        return android.os.Build.MANUFACTURER;
    }


    /**
     * 获取设备相关型号名称
     * @return
     */
    public static String getDeviceMessage() {
        // The three values are joined with no separator, so manufacturer, model and release run
        // together.
        StringBuilder sb = new StringBuilder();
        sb.append(android.os.Build.MANUFACTURER);
        sb.append(android.os.Build.MODEL);
        sb.append(android.os.Build.VERSION.RELEASE);
        return sb.toString();
    }
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.
            getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = true;
        // Only ABSENT and UNKNOWN count as no card; every other state returns true.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    /**
     * 判断设备是否存在NavigationBar
     * @param context
     * @return
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // The framework's config_showNavigationBar boolean gives the default. An id of 0 means the
        // resource is missing, and the result stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is reached by reflection. qemu.hw.mainkeys overrides the resource
            // value: "1" forces false, "0" forces true, and anything else keeps it. Invoking with
            // the class as receiver works because get is static.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    public static int getNavigationBarHeight() {
        int result = 0;
        if (checkDeviceHasNavigationBar(PPApplication.getInstance().getApplicationContext())) {
            Resources resources = PPApplication.getInstance().getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // Pixel size of the framework dimen navigation_bar_height, read only when a bar was
            // detected.
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String getSystemName() {
        return "Android";
    }
    
}
