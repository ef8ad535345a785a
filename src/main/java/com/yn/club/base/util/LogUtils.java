package com.yn.club.base.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Log helpers are empty bodies, so calls through them produce no output; only the Logger adapter
 * is set up.
 */
public class LogUtils {
    public static final String TAG = "PaoPao";
    public static final String TAG_SUNXY = "sunxy";

    static {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // Whether to show thread info or not
                .methodCount(0)         // How many method line to show
                .methodOffset(7)        // Hides internal method calls up to offset
                .tag("LogUtils")   // Global tag for every log
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    public static void log(String msg) {
    }

    public static void i(String tag, String info) {
    }

    public static void w(String tag, String info) {
    }

    public static void e(String tag, String info) {
    }

    public static void d(String tag, String info) {
    }

    public static void sunxy(String msg) {
    }
}
