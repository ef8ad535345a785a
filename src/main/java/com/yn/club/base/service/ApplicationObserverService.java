/*
 * Tracks one active period: onCreate stores the current second through SPManager, and onDestroy
 * reports the duration from that stored start through StatisticsManager and then clears it.
 */
package com.yn.club.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.StatisticsManager;

/**
 * Runs while the app is in the foreground: started when the first activity starts and stopped
 * when the last one stops. It keeps the start of the active period in SPManager and, when it
 * stops, reports the active duration.
 */
public class ApplicationObserverService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, ApplicationObserverService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, ApplicationObserverService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs only when the service is created, so repeated start calls keep the first
        // start time; it is stored as seconds followed by ":0".
        SPManager.getInstance().setActiveInfo(System.currentTimeMillis() / 1000 + ":0");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted by the system if killed, so no new start time is written.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Reports before clearing; doing the two steps the other way round would lose the start
        // time.
        StatisticsManager.getInstance().durationStatistics(SPManager.getInstance().getActiveStartTime());
        SPManager.getInstance().setActiveInfo("");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
