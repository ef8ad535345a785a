// Stand-in for android-downloader (woblog; not served by any registry here): the download manager.
package cn.woblog.android.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cn.woblog.android.downloader.callback.DownloadListener;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.config.Config;
import cn.woblog.android.downloader.domain.DownloadInfo;
import cn.woblog.android.downloader.exception.DownloadException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Runs up to the configured number of downloads at once over OkHttp; listeners hear on the main thread. */
class DownloadManagerImpl implements DownloadManager {
    private final OkHttpClient client;
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<DownloadInfo, Task> tasks = new ConcurrentHashMap<>();

    DownloadManagerImpl(Config config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
        executor = Executors.newFixedThreadPool(Math.max(1, config.getDownloadThread()));
    }

    @Override
    public void download(DownloadInfo downloadInfo) {
        if (tasks.containsKey(downloadInfo)) return;
        Task task = new Task(downloadInfo);
        tasks.put(downloadInfo, task);
        post(downloadInfo, Event.WAITED, 0, 0, null);
        executor.execute(task);
    }

    @Override
    public void remove(DownloadInfo downloadInfo) {
        Task task = tasks.remove(downloadInfo);
        if (task != null) task.cancel();
        if (downloadInfo.getPath() != null) new File(downloadInfo.getPath()).delete();
        post(downloadInfo, Event.REMOVED, 0, 0, null);
    }

    private enum Event { WAITED, START, PROGRESS, SUCCESS, FAILED, REMOVED }

    private void post(final DownloadInfo info, final Event event, final long progress, final long size,
                        final DownloadException e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener listener = info.getDownloadListener();
                if (listener == null) return;
                switch (event) {
                    case WAITED: listener.onWaited(); break;
                    case START: listener.onStart(); break;
                    case PROGRESS: listener.onDownloading(progress, size); break;
                    case SUCCESS: listener.onDownloadSuccess(); break;
                    case FAILED: listener.onDownloadFailed(e); break;
                    default: listener.onRemoved(); break;
                }
            }
        });
    }

    private class Task implements Runnable {
        private final DownloadInfo info;
        private volatile boolean cancelled;
        private volatile Call call;

        Task(DownloadInfo info) {
            this.info = info;
        }

        void cancel() {
            cancelled = true;
            Call c = call;
            if (c != null) c.cancel();
        }

        @Override
        public void run() {
            if (cancelled) return;
            post(info, Event.START, 0, 0, null);
            try {
                // Always fetches the whole file from the start and writes over whatever is at the
                // path. Unlike the real library, a broken download is not resumed from where it
                // stopped, and no progress is stored in a database.
                call = client.newCall(new Request.Builder().url(info.getUrl()).build());
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new DownloadException("HTTP " + response.code() + " for " + info.getUrl());
                    }
                    long size = body.contentLength(), done = 0, last = 0;
                    File file = new File(info.getPath());
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1 && !cancelled; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            long now = SystemClock.uptimeMillis();
                            if (now - last >= 200) {
                                last = now;
                                post(info, Event.PROGRESS, done, size > 0 ? size : done, null);
                            }
                        }
                    }
                    if (cancelled) return;
                    post(info, Event.PROGRESS, done, size > 0 ? size : done, null);
                }
                tasks.remove(info);
                post(info, Event.SUCCESS, 0, 0, null);
            } catch (DownloadException e) {
                if (tasks.remove(info) != null) post(info, Event.FAILED, 0, 0, e);
            } catch (IOException | RuntimeException e) {
                if (!cancelled && tasks.remove(info) != null) {
                    post(info, Event.FAILED, 0, 0, new DownloadException(e.getMessage(), e));
                }
            }
        }
    }
}
