/*
 * Scans external storage for MP3 files, shows the results without duplicates, and saves the user's
 * checked picks to the music database as songs. startScanMusic builds one FileScaner on first use
 * and wraps this presenter in SafeListener. SafeListener drops results with a repeated MD5 and
 * reposts every callback, through a weak reference, to the looper captured at construction. The
 * presenter's own callbacks then drive the view's progress, result, cancel and error states.
 * filterAndAddToMusicList later turns the checked results into Song records and reports either
 * their count or error code 3.
 */
package com.yn.paopao.activity.presenter;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.util.FileScaner;
import com.yn.club.groupchatroom.dao.MusicManager;
import com.yn.paopao.activity.view.IViewScanLocalMusic;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.model.music.Song;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PresenterScanLocalMusic extends BasePresenter implements IPresenterScanLoacalMusic, FileScaner.ScannListener{

    /**
     * Log tag, used by SafeListener's finish message.
     */
    public static final String TAG = PresenterScanLocalMusic.class.getSimpleName();

    private IViewScanLocalMusic mView;

    private FileScaner mFileScaner;
    /**
     * Looper of the thread that created the presenter; every scan callback is posted to it, so
     * creating the presenter on the main thread keeps view updates on the UI thread.
     */
    private Looper mLooper;

    public PresenterScanLocalMusic(IViewScanLocalMusic iViewBase) {
        super(iViewBase);
        mView = iViewBase;
        mLooper = Looper.myLooper();
    }

    @Override
    public void loadData(boolean loadmore) {

    }

    @Override
    public void startScanMusic() {
        // The scanner is built on first use and then reused; it matches both lower- and upper-case
        // mp3 suffixes and gets a minimum duration of 20, as FileScaner interprets it.
        if (mFileScaner == null){
            Set<String> suffix = new HashSet();
                suffix.add("mp3");
            suffix.add("MP3");
            mFileScaner = new FileScaner.Builder()
                    .setCategorySuffix(suffix)
                    .setMinDuration(20)
                    .setScannListener(new SafeListener(mLooper , this))
                    .create();
        }
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // A scan starts only when getCurrentState() returns 1; in any other state the call
            // does nothing.
            if (mFileScaner.getCurrentState() == 1){
                mFileScaner.scanFile(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
        }else {
            // Error code 1 means no mounted external storage; the scanner may already have been
            // created above.
            mView.onError(1,"无存储卡装置");
        }

    }

    @Override
    public void stopScanMusic() {
        // Must follow startScanMusic, which creates mFileScaner; before that call the field is
        // null.
        mFileScaner.cancel(0, TimeUnit.DAYS);
        mView.hiddenScanProgressView();
    }

    @Override
    public void onScannStart() {
        mView.showScanProgerssView();
    }

    /**
     * Results for single files are not used here; the view gets the complete filtered list in
     * onScannFinish.
     */
    @Override
    public void onScannReuslt(FileScaner.ScanResult result) {

    }

    @Override
    public void onScannFinish(List<FileScaner.ScanResult> list) {
        // Receives SafeListener's list with repeated MD5s removed, not the scanner's raw list.
        mView.hiddenScanProgressView();
        mView.updateData(list);
    }

    @Override
    public void onCancel(String path) {
        mView.hiddenScanProgressView();
        mView.cancelScanView();
    }

    @Override
    public void onFail(final String errorMsg) {
        mView.hiddenScanProgressView();
        // Error code 2 marks scanner failures, distinct from 1 (no storage) and 3 (saving songs).
        mView.onError(2, errorMsg);
    }

    /**
     * 将选中的扫描结果添加至数据库
     * @param list
     */
    @Override
    public void filterAndAddToMusicList(final List<FileScaner.ScanResult> list){
        // The view is told that saving has started before the Observable is subscribed; the
        // outcome arrives later as FinishAddToMusicList or as onError with code 3.
        mView.startAddToMusicList();
        addSubscription(Observable.create(new ObservableOnSubscribe<List<Song>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Song>> emitter) throws Exception {
                        // A null or empty list, or a list with nothing checked, ends in onError
                        // rather than an empty success.
                        if (list != null && list.size() != 0) {
                            try {
                                List<Song> tempList = new ArrayList();
                                for (FileScaner.ScanResult scanResult : list) {
                                    if (scanResult.isChecked) {
                                        Song song = new Song();
                                        // The file's MD5 serves as the song ID; the song is stored
                                        // with progress 100 and the current time as its modified
                                        // timestamp.
                                        song.setId(scanResult.md5);
                                        song.setName(scanResult.name);
                                        song.setAlbum_name(scanResult.album);
                                        song.setArtist_name(scanResult.artist);
                                        song.setFilePath(scanResult.path);
                                        song.setProgress(100);
                                        song.setLastModfiyTimeStamp(System.currentTimeMillis());
                                        tempList.add(song);
                                    }
                                }
                                if (tempList.size() > 0) {
                                    // onNext is emitted from addSync's success callback and
                                    // carries the local tempList, not the Iterable the callback
                                    // receives; onComplete is not emitted here.
                                    MusicManager.getInstance().addSync(tempList, new Action1<Iterable<Song>>() {
                                        @Override
                                        public void call(Iterable<Song> songs) {
                                            emitter.onNext(tempList);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // The real cause is only logged; the observer gets a
                                            // fixed message instead.
                                            LogUtil.e("wangsx", throwable.getMessage());
                                            emitter.onError(new Throwable("添加至音乐列表失败"));
                                        }
                                    });
                                } else {
                                    emitter.onError(new Throwable("未选择需要添加的音乐"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        } else {
                            emitter.onError(new Throwable("音乐列表为空"));
                        }

                    }
                })
                , new io.reactivex.observers.DisposableObserver<List<Song>>() {
                    @Override
                    public void onNext(List<Song> songs) {
                        // Reports how many checked songs were saved: for example, 3 checked
                        // results out of 10 give 3.
                        mView.FinishAddToMusicList(songs.size());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(3, t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }

        );
    }



    /**
     * 防止内存泄漏
     */
    private static class SafeListener implements FileScaner.ScannListener{

        /**
         * Every callback is posted to the looper passed in, so the presenter's handlers run on
         * that looper whatever thread the scanner calls from.
         */
        private Handler mHandler;

        /**
         * The presenter is held weakly so a pending scan does not keep it and its view alive; it
         * is checked both before posting and again when the posted task runs.
         */
        private WeakReference<FileScaner.ScannListener> reference;

        /**
         * Results that passed the MD5 check, in arrival order; onScannFinish hands on this list,
         * not the scanner's.
         */
        private List<FileScaner.ScanResult> mFilterList = new ArrayList<>();

        /**
         * MD5s seen in the current scan; Set.add returns false for a repeat, so two copies of one
         * file give a single entry.
         */
        private Set<String> mMD5FilterSet = new HashSet<>();
        private List<FileScaner.ScanResult> mDebugList;

        public SafeListener(Looper looper , FileScaner.ScannListener listener){
            mHandler = new Handler(looper);
            reference = new WeakReference<>(listener);
        }

        @Override
        public void onScannStart() {
            // Clearing at start resets the duplicate filter, so a second scan with the same
            // listener does not drop files found by the first.
            mFilterList.clear();
            mMD5FilterSet.clear();
            if (reference.get() != null){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reference.get() != null){
                            reference.get().onScannStart();
                        }
                    }
                });
            }
        }

        @Override
        public void onScannReuslt(final FileScaner.ScanResult result) {
            // Only an MD5 seen for the first time is stored and forwarded; duplicates are dropped
            // without any callback.
            if (mMD5FilterSet.add(result.md5)){
                mFilterList.add(result);
                if (reference.get() != null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (reference.get() != null){
                                reference.get().onScannReuslt(result);
                            }
                        }
                    });
                }
            }

        }

        @Override
        public void onScannFinish(List<FileScaner.ScanResult> list) {

            LogUtil.d(TAG, "scanList:"+(list == null ? 0 : list.size()) +
                    ">>>>>filterlist:"+(mFilterList == null ? 0 : mFilterList.size()) +
                    ">>>>>md5simplelist:"+(mDebugList == null ? 0 : mDebugList.toString()));
            if (reference.get() != null){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reference.get() != null){
                            // The same mFilterList instance is handed on, and the next
                            // onScannStart clears it, so anyone holding the list sees it emptied
                            // when a new scan begins.
                            reference.get().onScannFinish(mFilterList);
                        }
                    }
                });
            }
        }

        @Override
        public void onCancel(final String path) {
            // Cancel and failure are forwarded unchanged; the filter state stays until the next
            // start.
            if (reference.get() != null){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reference.get() != null){
                            reference.get().onCancel(path);
                        }
                    }
                });
            }
        }

        @Override
        public void onFail(final String errorMsg) {
            if (reference.get() != null){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reference.get() != null){
                            reference.get().onFail(errorMsg);
                        }
                    }
                });
            }
        }
    }

}
