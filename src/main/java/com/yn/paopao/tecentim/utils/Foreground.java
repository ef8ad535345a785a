/*
 * Answers whether this app's process is the one the user is looking at. It finds its own pid in
 * the system's list of running processes and checks that process's importance, using one shared
 * instance with no state of its own.
 */
package com.yn.paopao.tecentim.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.yn.club.base.PPApplication;

import java.util.List;

/**
 * Tells whether the app is in the foreground, so pushes show only when it is not.
 */
public class Foreground {

    private static final Foreground instance = new Foreground();

    private Foreground() {
    }

    public static Foreground get() {
        return instance;
    }

    public boolean isForeground() {
        ActivityManager manager = (ActivityManager) PPApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or list counts as background.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
                // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible, as behind
                // another app's dialog, is treated as background.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
