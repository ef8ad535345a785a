// Stand-in for VersionCheckLib (AllenVersionChecker 2.x; not served by any registry here): only what the app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.ui.UIActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An update mission: {@link #executeMission(Context)} offers the update in a dialog (unless
 * silent), downloads the APK over HTTP into the download path with progress in a dialog and a
 * notification, reports to the {@link APKDownloadListener} and opens the installer.
 */
public class DownloadBuilder {
    private static final String CHANNEL = "versionchecklib";
    private static final int NOTIFICATION_ID = 0x7e57;

    private final UIData versionBundle;
    private APKDownloadListener apkDownloadListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadingDialogListener customDownloadingDialogListener;
    private NotificationBuilder notificationBuilder = NotificationBuilder.create();
    private ForceUpdateListener forceUpdateListener;
    private String downloadAPKPath;
    private boolean forceRedownload;
    private boolean silentDownload;
    private boolean showDownloadingDialog = true;
    private boolean showNotification = true;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener apkDownloadListener) {
        this.apkDownloadListener = apkDownloadListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.customDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    /** Whether an APK already at the download path is downloaded again. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /** Whether to download without offering the update first. */
    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UIData getVersionBundle() {
        return versionBundle;
    }

    public CustomVersionDialogListener getCustomVersionDialogListener() {
        return customVersionDialogListener;
    }

    public CustomDownloadingDialogListener getCustomDownloadingDialogListener() {
        return customDownloadingDialogListener;
    }

    public boolean isShowDownloadingDialog() {
        return showDownloadingDialog;
    }

    /** Runs the mission; may be called from any thread. */
    public void executeMission(Context context) {
        if (silentDownload) {
            download(context.getApplicationContext(), null);
        } else {
            UIActivity.start(context, this);
        }
    }

    /** The update was declined: a forced update hears it. */
    public void onDeclined() {
        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
    }

    /** What the downloading screen hears. */
    public interface Progress {
        void onProgress(int progress);

        void onFinished(boolean success);
    }

    /** Downloads the APK on a worker thread; everything is reported on the main thread. */
    public void download(final Context context, final Progress progress) {
        final Handler main = new Handler(Looper.getMainLooper());
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notification = showNotification && manager != null ? notification(context, manager) : null;
        // The download runs on a bare thread started from the caller. The real library runs its
        // missions in a service of its own.
        new Thread(new Runnable() {
            private int lastPercent = -1;

            private void report(final int percent) {
                if (percent == lastPercent) return;
                lastPercent = percent;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (apkDownloadListener != null) apkDownloadListener.onDownloading(percent);
                        if (progress != null) progress.onProgress(percent);
                        if (notification != null) {
                            manager.notify(NOTIFICATION_ID, notification.setProgress(100, percent, false).build());
                        }
                    }
                });
            }

            @Override
            public void run() {
                File file = apkFile(context);
                boolean ok;
                try {
                    if (forceRedownload || !file.exists() || file.length() == 0) fetch(file);
                    ok = true;
                } catch (IOException | RuntimeException e) {
                    ok = false;
                }
                final boolean success = ok;
                final File apk = file;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (notification != null) manager.cancel(NOTIFICATION_ID);
                        if (progress != null) progress.onFinished(success);
                        if (success) {
                            if (apkDownloadListener != null) apkDownloadListener.onDownloadSuccess(apk);
                            install(context, apk);
                        } else {
                            if (apkDownloadListener != null) apkDownloadListener.onDownloadFail();
                            onDeclined();
                        }
                    }
                });
            }

            private void fetch(File file) throws IOException {
                Request request = new Request.Builder().url(versionBundle.getDownloadUrl()).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("no dir " + parent);
                    long total = body.contentLength(), done = 0;
                    report(0);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) report((int) (done * 100 / total));
                        }
                    }
                    report(100);
                }
            }
        }).start();
    }

    private File apkFile(Context context) {
        File dir = downloadAPKPath != null ? new File(downloadAPKPath) : context.getExternalCacheDir();
        return new File(dir != null ? dir : context.getCacheDir(), context.getPackageName() + ".apk");
    }

    private NotificationCompat.Builder notification(Context context, NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "update",
                    notificationBuilder.ringtone ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(notificationBuilder.icon)
                .setContentTitle(notificationBuilder.contentTitle != null ? notificationBuilder.contentTitle : versionBundle.getTitle())
                .setContentText(notificationBuilder.contentText)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        if (notificationBuilder.ringtone) builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        manager.notify(NOTIFICATION_ID, builder.build());
        return builder;
    }

    private static void install(Context context, File apk) {
        // The installer is handed a plain file URI here. The real library shares the APK as a
        // content URI through its own FileProvider on Android 7 and later. Apps targeting those
        // versions have file URIs refused with an exception, so with this stub they end in the
        // catch below and the APK stays at its path.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no installer, or file URIs refused on this system: the APK stays at its path
        }
    }
}
