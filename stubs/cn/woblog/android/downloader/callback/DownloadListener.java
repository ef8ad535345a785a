// Stand-in for android-downloader (woblog; not served by any registry here): only what the app calls.
package cn.woblog.android.downloader.callback;

import cn.woblog.android.downloader.exception.DownloadException;

/** Hears a download's progress, on the main thread. */
public interface DownloadListener {
    void onStart();

    void onWaited();

    /**
     * Never called here, since this stub cannot pause, unlike the library.
     */
    void onPaused();

    void onDownloading(long progress, long size);

    void onRemoved();

    void onDownloadSuccess();

    void onDownloadFailed(DownloadException e);
}
