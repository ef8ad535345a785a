// Stand-in for android-downloader (woblog; not served by any registry here): only what the app calls.
package cn.woblog.android.downloader.callback;

import cn.woblog.android.downloader.domain.DownloadInfo;

public interface DownloadManager {
    /** Queues the download; its listener hears it wait, start, progress and end. */
    void download(DownloadInfo downloadInfo);

    /** Stops the download if it runs, deletes its file and tells its listener. */
    void remove(DownloadInfo downloadInfo);
}
