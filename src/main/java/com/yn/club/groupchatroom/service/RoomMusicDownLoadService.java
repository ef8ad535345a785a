/*
 * Runs as a started service that downloads room music files into an app cache folder. The static
 * start and cancel methods send a Song and an operation type in an Intent, and onStartCommand
 * routes them to start or cancel work. mWorkMap links each queued DownloadInfo to its Song and is
 * shared between the command path and the download listener. Each listener uses it to look up its
 * song, save progress through MusicManager and send local broadcasts. prepareDownload must run in
 * onCreate before any command, because both the map and the manager are created there.
 */
package com.yn.club.groupchatroom.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ObjectsCompat;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadListener;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.config.Config;
import cn.woblog.android.downloader.domain.DownloadInfo;
import cn.woblog.android.downloader.exception.DownloadException;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.broadcast.RoomMusicBroadcastReceiver;
import com.yn.club.groupchatroom.dao.MusicManager;
import com.yn.paopao.model.music.Song;
import com.yn.paopao.model.room.DownloadMusicProgress;
import com.yn.paopao.model.room.DownloadMusicSuccess;

import java.io.File;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import rx.functions.Action1;

/**
 * 房间音乐下载下载服务
 */

public class RoomMusicDownLoadService extends DownloadService {

    private ConcurrentHashMap<DownloadInfo, Song> mWorkMap;
    private String musicFileDir;

    public static final String OPERA_TYPE = "opera_type";
    public static final int TYPE_START = 1;
    public static final int TYPE_CANCEL = 2;


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i(getClass().getSimpleName(), "onCreate");
        // Songs are saved under the app cache directory, with the two Constant path segments
        // appended to it.
        musicFileDir = PPApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath() + Constant.FILE_PATH + Constant.FILE_PATH_MUSIC;
        prepareDownload();
    }

    private DownloadManager downloadManager;

    private void prepareDownload() {
        Config downloadConfig = new Config();
        // Allows up to 3 downloads at once, each using 2 threads. Connect and read timeouts are
        // both 3000 ms.
        downloadConfig.setDownloadThread(3);
        downloadConfig.setEachDownloadThread(2);
        downloadConfig.setConnectTimeout(3000);
        downloadConfig.setReadTimeout(3000);
        downloadManager = DownloadService.getDownloadManager(getApplicationContext(), downloadConfig);
        mWorkMap = new ConcurrentHashMap<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. Callers can only talk to this service through start and
        // cancel.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i(getClass().getSimpleName(), "onStartCommand:" + flags);
        try {
            if (intent != null) {

                // A missing type defaults to -1, which matches neither branch, so the command is
                // ignored. A missing song is ignored the same way.
                int type = intent.getIntExtra(OPERA_TYPE, -1);
                Song song = intent.getParcelableExtra(Constant.KEY_OBJECT);
                if (song != null) {
                    if (type == TYPE_START) {
                        startDownLoadWork(song);
                    } else if (type == TYPE_CANCEL) {
                        cancelDownLoadWork(song);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.i(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void cancelDownLoadWork(Song song) {
        if (mWorkMap != null) {
            for (ConcurrentHashMap.Entry<DownloadInfo, Song> entry : mWorkMap.entrySet()) {
                // A song matches only when both its id and its URL are equal. ObjectsCompat.equals
                // treats two nulls as equal. Only the first match is cancelled, and the method
                // then returns.
                if (ObjectsCompat.equals(song.getId(), entry.getValue().getId()) && ObjectsCompat.equals(song.getUrl(), entry.getValue().getUrl())) {
                    // The task is removed from the download manager and from the map, so a later
                    // start for the same song is not treated as already queued.
                    downloadManager.remove(entry.getKey());
                    mWorkMap.remove(entry.getKey());
                    return;
                }
            }
        }
    }

    private void startDownLoadWork(final Song song) {
        //是否工作队列已存在
        if (!isAdded(song)) {
            //是否是 下载列表存在
            MusicManager.getInstance().isDownloaded(song, isExit -> {
                if (!isExit) {
                    download(song);
                }
            });
        }
    }

    private boolean isAdded(Song song) {
        Collection<Song> songs = mWorkMap.values();
        if (songs != null) {
            for (Song song2 : songs
                    ) {
                if (ObjectsCompat.equals(song.getId(), song2.getId()) && ObjectsCompat.equals(song.getUrl(), song2.getUrl())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Builds names such as "Intro_42.song" from a song named "Intro" with id 42, so songs that
     * share a name but have different ids get separate files.
     */
    private String createFileName(Song song) {
        return song.getName() + "_" + song.getId() + ".song";
    }

    /**
     * 下载
     */
    public void download(final Song song) {
        String fileName = createFileName(song);
        String dir = musicFileDir;
        String name = fileName;
        File dirFile = new File(dir);
        // If the folder is missing and cannot be created, a toast is shown and nothing is queued.
        if (!dirFile.exists()) {
            if (!dirFile.mkdirs()) {
                ToastUtils.showShort("创建音乐本地文件夹失败");
                return;
            }
        }
        File fileLocal = new File(dir, name);
        // Any old file at the target path is deleted first, so the download starts with an empty
        // file.
        if (fileLocal.exists()) {
            fileLocal.delete();
        }
        DownloadInfo downloadInfo = new DownloadInfo.Builder().setUrl(song.getUrl())
                .setPath(fileLocal.getPath())
                .build();
        // The listener keeps this same DownloadInfo instance, which is the key it uses to find its
        // Song in mWorkMap.
        downloadInfo.setDownloadListener(new MusicDownLoadListener(downloadInfo));
        downloadManager.download(downloadInfo);
        mWorkMap.put(downloadInfo, song);
    }

    /**
     * Callers use this to queue a song. Exceptions from startService are printed, not rethrown.
     */
    public static void start(Context context, Song song) {
        try {
            Intent intent = new Intent(context, RoomMusicDownLoadService.class);
            intent.putExtra(Constant.KEY_OBJECT, song);
            intent.putExtra(OPERA_TYPE, TYPE_START);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a cancel command for the song. It is matched by id and URL against the queued work.
     */
    public static void cancel(Context context, Song song) {
        try {
            Intent intent = new Intent(context, RoomMusicDownLoadService.class);
            intent.putExtra(Constant.KEY_OBJECT, song);
            intent.putExtra(OPERA_TYPE, TYPE_CANCEL);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets callbacks for one download. Every callback except the failure one first looks up its
     * Song in mWorkMap and does nothing if the entry is gone.
     */
    private class MusicDownLoadListener implements DownloadListener {

        private DownloadInfo mDownloadInfo;

        public MusicDownLoadListener(DownloadInfo downloadInfo) {
            this.mDownloadInfo = downloadInfo;
        }

        @Override
        public void onStart() {
            // When a download starts, the song is saved with progress 0, its local file path and
            // the current time, and passed to MusicManager.add.
            Song matchSong = mWorkMap.get(mDownloadInfo);
            if (matchSong != null) {
                matchSong.setProgress(0);
                matchSong.setFilePath(mDownloadInfo.getPath());
                matchSong.setLastModfiyTimeStamp(System.currentTimeMillis());
                MusicManager.getInstance().add(matchSong, null);
            }
        }

        @Override
        public void onWaited() {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onDownloading(long progress, long size) {
            Song matchSong = mWorkMap.get(mDownloadInfo);
            if (matchSong != null) {
                // Turns bytes into a whole percentage. For example, 250 of 1000 bytes gives 0.25 ×
                // 100 = 25.
                int iProgress = (int) (1.0f * progress / size * 100f);
                matchSong.setProgress(iProgress);
                LogUtil.d(RoomMusicDownLoadService.class.getSimpleName(), "onDownloading:" + iProgress);
                MusicManager.getInstance().updateDownLoadProgress(matchSong, new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                });
                final DownloadMusicProgress downloadMusicProgress = new DownloadMusicProgress(matchSong);
                downloadMusicProgress.setProgress(progress);
                downloadMusicProgress.setTotal(size);
                // The action and the extra key are both the receiver's simple class name, and the
                // broadcast stays inside this app process. The raw byte counts go out, not the
                // rounded percentage.
                Intent intent = new Intent(RoomMusicBroadcastReceiver.class.getSimpleName());
                intent.putExtra(RoomMusicBroadcastReceiver.class.getSimpleName(), downloadMusicProgress);
                LocalBroadcastManager.getInstance(PPApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
                LogUtil.d(RoomMusicDownLoadService.class.getSimpleName(), "sendBroadcast_onDownloading:" + progress + ">>>>>>>" + size);
            }
        }

        @Override
        public void onRemoved() {

        }

        @Override
        public void onDownloadSuccess() {
            Song matchSong = mWorkMap.get(mDownloadInfo);
            if (matchSong != null) {
                matchSong.setProgress(100);
                MusicManager.getInstance().updateDownLoadProgress(matchSong, new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // The success broadcast is sent only when MusicManager reports the
                        // progress update as saved.
                        if (aBoolean) {
                            final DownloadMusicSuccess downloadMusicProgress = new DownloadMusicSuccess(matchSong);
                            Intent intent = new Intent(RoomMusicBroadcastReceiver.class.getSimpleName());
                            intent.putExtra(RoomMusicBroadcastReceiver.class.getSimpleName(), downloadMusicProgress);
                            LocalBroadcastManager.getInstance(PPApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
                        }
                    }
                });

            }
            // The entry is removed whether or not a song was found, so a finished song can be
            // queued again later.
            mWorkMap.remove(mDownloadInfo);
        }

        @Override
        public void onDownloadFailed(DownloadException e) {
            e.printStackTrace();
            LogUtil.i(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
            // A failed task is dropped from both the manager and the map, so a later start call
            // retries it from scratch.
            downloadManager.remove(mDownloadInfo);
            mWorkMap.remove(mDownloadInfo);
        }
    }
}
