/*
 * Manages the locally stored Song table through a lazily created singleton that wraps a greenDAO
 * RxDao keyed by String id. Most public methods run the DAO call on the io scheduler and deliver
 * results on the Android main thread to optional Action1 callbacks, logging or reporting false on
 * failure. addSync instead subscribes without setting any scheduler. Listing songs also prunes
 * rows whose file is gone from disk. Download state combines three checks: the stored row, whether
 * its file exists, and its progress value.
 */
package com.yn.club.groupchatroom.dao;

import com.pelvelio.www.utillibrary.FileUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.db.SongDao;
import com.yn.paopao.model.music.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MusicManager {
    /**
     * Single RxDao shared by every method, created once together with the singleton.
     */
    private RxDao<Song, String> mSongRxDao = DbHelper.getInstance().getDaoSession().getSongDao().rx();

    private static MusicManager mInstance;

    private MusicManager() {
    }

    /**
     * Double-checked lazy creation under the class lock, so two threads racing on the first call
     * enter the creation block one at a time.
     */
    public static MusicManager getInstance() {
        if (mInstance == null) {
            synchronized (MusicManager.class) {
                if (mInstance == null) {
                    mInstance = new MusicManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds the listing pipeline: a query ordered by LastModfiyTimeStamp descending, a split by
     * file existence, then an in-memory re-sort of the survivors.
     */
    private Observable<List<Song>> getFilterAndSortRxDao() {
        return mSongRxDao.getDao().queryBuilder().orderDesc(SongDao.Properties.LastModfiyTimeStamp).rx().list()
                .map(new Func1<List<Song>, List<Song>>() {
                    @Override
                    public List<Song> call(List<Song> songs) {
                        List<Song> exist = new ArrayList<>();
                        List<Song> notExist = new ArrayList<>();
                        for (Song song : songs) {
                            // Rows whose file path no longer exists on disk are collected
                            // separately and left out of the returned list.
                            if (FileUtil.isFileExist(song.getFilePath())) {
                                exist.add(song);
                            } else {
                                notExist.add(song);
                            }
                        }
                        remove(notExist); //如果数据库存在，文件不存在，删除数据库
                        // The deletion runs on its own subscription and is not awaited, so this
                        // list may be emitted before the stale rows are gone.
                        return exist;
                    }
                })
                .map(new Func1<List<Song>, List<Song>>() {
                    @Override
                    public List<Song> call(List<Song> songs) {
                        // Sorts newest first: Long.compare(o2, o1) reverses the natural order, so
                        // timestamps 5 and 9 come out as 9, then 5.
                        Collections.sort(songs, new Comparator<Song>() {
                            @Override
                            public int compare(Song o1, Song o2) {
                                return Long.compare(o2.getLastModfiyTimeStamp(), o1.getLastModfiyTimeStamp());
                            }
                        });
                        return songs;
                    }
                })
                ;
    }

    /**
     * Subscribes the filtered listing on io and hands the list to next on the main thread; errors
     * are only logged, so next is never called on failure.
     */
    public void getLocalSongs(final Action1<List<Song>> next) {
        getFilterAndSortRxDao().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Song>>() {
            @Override
            public void call(List<Song> songs) {
                if (next != null) {
                    next.call(songs);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.i(getClass().getSimpleName(), "getLocalSongs:" + throwable.getMessage() + "/" + throwable.getCause());
            }
        });
    }

    /**
     * Loads one song by primary key and passes the emitted value to next; if the load errors, next
     * receives null.
     */
    public void getLocalSong(String id, final Action1<Song> next) {
        mSongRxDao.load(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Song>() {
            @Override
            public void call(Song songs) {
                if (next != null) {
                    next.call(songs);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (next != null) {
                    next.call(null);
                }
                LogUtil.i(getClass().getSimpleName(), "getLocalSong:" + throwable.getMessage() + "/" + throwable.getCause());
            }
        });
    }

    /**
     * Inserts the song or overwrites the row with the same key; next gets the stored song, and
     * errors are logged without calling next.
     */
    public void add(Song song, final Action1 next) {
        mSongRxDao.insertOrReplace(song).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Song>() {
            @Override
            public void call(Song o) {
                if (next != null) {
                    next.call(o);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.i(getClass().getSimpleName(), "add:" + throwable.getMessage() + "/" + throwable.getCause());
            }
        });
    }

    /**
     * Runs the batch insert-or-replace in one transaction; with no scheduler set, the work happens
     * on the subscribing thread. next receives the saved songs; error receives any failure.
     */
    public void addSync(List<Song> song, Action1<Iterable<Song>> next, Action1<Throwable> error) {
        mSongRxDao.insertOrReplaceInTx(song).subscribe(new Action1<Iterable<Song>>() {
            @Override
            public void call(Iterable<Song> songs) {
                if (next != null) {
                    next.call(songs);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (error != null) {
                    error.call(throwable);
                }
            }
        });
    }

    /**
     * Batch delete used only by the listing prune; both success and failure are ignored.
     */
    private void remove(List<Song> list) {
        mSongRxDao.deleteInTx(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * A null song returns at once, and neither callback runs.
     */
    public void remove(Song song, Action1<Void> next, final Action1<Throwable> error) {
        if (song == null) {
            return;
        }
        mSongRxDao.delete(song).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (next != null) {
                    next.call(aVoid);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (error != null) {
                    error.call(throwable);
                }
            }
        });
    }

    /**
     * Reports true only when the row exists, its file is present and its progress is at least 100.
     * For example, progress 99 with the file present gives false. song.getId() is read on the
     * calling thread before any scheduling.
     */
    public void isDownloaded(final Song song, final Action1<Boolean> next) {
        mSongRxDao.load(song.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Song>() {
            @Override
            public void call(Song item) {
                if (item != null && FileUtil.isFileExist(item.getFilePath()) && item.getProgress() >= 100) {
                    if (next != null) {
                        next.call(true);
                    }
                } else {
                    if (next != null) {
                        next.call(false);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.i(getClass().getSimpleName(), "isDownloaded:" + throwable.getMessage() + "/" + throwable.getCause());
                if (next != null) {
                    next.call(false);
                }
            }
        });
    }

    /**
     * Copies only the progress value from song onto the stored row and writes it back; next gets
     * true after the update and false on any error.
     */
    public void updateDownLoadProgress(final Song song, final Action1<Boolean> next) {
        mSongRxDao.load(song.getId())
                .flatMap(new Func1<Song, Observable<Song>>() {
                    @Override
                    public Observable<Song> call(Song item) {
                        if (item != null) {
                            item.setProgress(song.getProgress());
                            return mSongRxDao.update(item);
                        } else {
                            // A missing row is turned into an error, so the error branch below
                            // reports false instead of the success branch running.
                            throw new RuntimeException("");
                        }
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Song>() {
            @Override
            public void call(Song item) {
                if (next != null) {
                    next.call(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.i(getClass().getSimpleName(), "isDownloaded:" + throwable.getMessage() + "/" + throwable.getCause());
                if (next != null) {
                    next.call(false);
                }
            }
        });
    }


}
