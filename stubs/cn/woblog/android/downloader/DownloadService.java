// Stand-in for android-downloader (woblog; not served by any registry here): only what the app calls.
package cn.woblog.android.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.config.Config;

/** A service that holds the download manager. */
public class DownloadService extends Service {
    private static DownloadManagerImpl downloadManager;

    /** The one download manager of the process, made with the config on first call. */
    public static synchronized DownloadManager getDownloadManager(Context context, Config config) {
        if (downloadManager == null) downloadManager = new DownloadManagerImpl(config);
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
