/*
 * Walks a directory tree in parallel to collect files whose suffix is in a configured set, keeping
 * those that pass a file-size and estimated-duration filter. Builder.create makes the scanner and
 * requires a suffix set and a listener. scanFile checks the root, resets the shared result list,
 * pending-task counter and queue, then starts a thread pool sized to the CPU count with one
 * ScannRunable for the root. Each runnable lists one directory, submits its subdirectories as new
 * tasks and adds matching files to a synchronized list. When the pending count drops to zero, the
 * listener receives onScannFinish, while cancel stops the pool and reports onCancel; listener
 * calls come from pool threads except onScannStart, onFail and onCancel.
 */
package com.yn.club.base.util;

import android.media.MediaMetadataRetriever;

import com.pelvelio.www.utillibrary.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 音乐文件扫描器
 *
 */
public class FileScaner {

    /**
     * The states are compared by size (READY < START < INTERRUPTED), and checks such as
     * currentState > STATE_READY depend on that order.
     */
    public static final int STATE_READY = 1;//初始化完毕
    public static final int STATE_START = 2;//开始扫描
    public static final int STATE_INTERRUPTED = 4;//正在中断或准备中断扫描
    /**
     * Declared volatile so pool threads see state changes made by scanFile and cancel on the
     * caller's thread.
     */
    private volatile int currentState = STATE_READY;//当前扫描状态

    private ExecutorService executorService;//固定线程池

    /**
     * Raised in execScan before each submit and lowered when a task ends; zero means no directory
     * is still being scanned.
     */
    private AtomicInteger mScannerIndex;//未完成的扫描任务计数

    private List<ScanResult> mCountResult;//扫描结果集合

    /**
     * Serves as the pool's own work queue, so its size is the number of submitted tasks that have
     * not started.
     */
    private LinkedBlockingQueue<Runnable> mRunableQueue;//等待任务队列

    private File currentRootFile;//当前扫描的路径

    private ScannListener scannListener;//监听

    private Set<String> mCategorySuffix;//扫描后缀名集合


    /**
     * In seconds; compared with the duration estimated from the bitrate.
     */
    private long minDration;

    /**
     * Compared with File.length(), which is in bytes.
     */
    private long minFileSize;

    private class ScannRunable implements Runnable {

        private File file;

        public ScannRunable(File file) {
            this.file = file;
        }

        @Override
        public void run() {

            countFile(file);

            // Subdirectory tasks are counted before their parent's task decrements, so the count
            // reaches 0 only after the whole subtree is done; a root with two subfolders goes 1,
            // then 3 while listing, then 2, then 0. An interrupted scan never reports finish.
            if (mScannerIndex.decrementAndGet() == 0 && mRunableQueue.size() == 0 && currentState < STATE_INTERRUPTED) {

                if (scannListener != null) {
                    scannListener.onScannFinish(mCountResult);
                }

                currentState = STATE_READY;
                // Shutting down lets the idle threads end; the next scanFile creates a new pool.
                executorService.shutdown();
            }
        }
    }

    /**
     * Private, so instances come only from Builder.create.
     */
    private FileScaner() {

    }


    /**
     * 详细扫描信息
     */
    public interface ScannListener {

        void onScannStart();//开始

        void onScannReuslt(ScanResult result);//正在扫描

        void onScannFinish(List<ScanResult> results);//扫描完成

        void onCancel(String msg);//扫描中断

        void onFail(String msg);//错误
    }


    public int getCurrentState() {
        return currentState;
    }

    //开始扫描
    public void scanFile(String root) {

        // Rejects a null root, a path that is missing or is a regular file, and a scan already in
        // progress, in that order; each reports onFail and returns without touching state.
        if (root == null) {
            if (scannListener != null) {
                scannListener.onFail("文件不能为空");
            }
            return;
        }
        File file = new File(root);
        if (!file.exists() || file.isFile()) {
            if (scannListener != null) {
                scannListener.onFail("文件不存在");
            }
            return;
        }

        if (currentState > STATE_READY) {
            if (scannListener != null) {
                scannListener.onFail("正在扫描中");
            }
            return;
        }

        this.currentRootFile = file;

        // State must be START before execScan, which submits only in that state.
        currentState = STATE_START;
        if (scannListener != null) {
            scannListener.onScannStart();
        }
        // The queue must be reset before the pool is built, because the new pool takes
        // mRunableQueue as its work queue.
        resetState();
        initExecutorService();
        execScan(new ScannRunable(file));
    }

    // 重置状态
    private void resetState() {
        if (mCountResult == null) {
            mCountResult = Collections.synchronizedList(new ArrayList<ScanResult>());
        }
        mCountResult.clear();
        mScannerIndex = new AtomicInteger(0);

        if (mRunableQueue == null) {
            mRunableQueue = new LinkedBlockingQueue<>();
        } else {
            mRunableQueue.clear();
        }
    }


    //创建固定大小线程池
    private void initExecutorService() {
        // A previous pool that has not terminated is stopped forcibly before being replaced.
        if (executorService != null && !executorService.isTerminated()) {
            executorService.shutdownNow();
        }
        int processorsCount = Runtime.getRuntime().availableProcessors();
        // A fixed pool of CPU-count threads whose unbounded queue holds the extra tasks; after a
        // shutdown, DiscardPolicy drops further execute calls silently instead of throwing.
        executorService = new ThreadPoolExecutor(processorsCount, processorsCount, 0L, TimeUnit.MILLISECONDS, mRunableQueue, new ThreadPoolExecutor.DiscardPolicy());
    }

    //线程计数 执行方法
    private void execScan(ScannRunable runable) {
        // The counter is raised before execute, so a very fast task cannot decrement first and
        // the count cannot falsely reach 0 or drop below it.
        if (runable != null && currentState == STATE_START) {
            // Because submission requires the START state, subdirectories found after a cancel are
            // neither counted nor run.
            mScannerIndex.addAndGet(1);
            executorService.execute(runable);
        }
    }

    /**
     * 扫描文件夹
     *
     * @param file 文件夹
     */
    private void countFile(File file) {
        // Names starting with a dot are skipped, so hidden files and folders are never scanned.
        File[] listFile = file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name.startsWith(".")) {
                    return false;
                } else {
                    return true;
                }
            }

        });
        //如果不是文件
        if (listFile != null) {
            for (File f : listFile) {
                if (f.isDirectory()) {
                    //再次执行后续计算 使用线程池执行 Runable
                    execScan(new ScannRunable(f));
                } else {
                    String name = f.getName();
                    int dotIndex = name.lastIndexOf(".");
                    // The dot must be neither first nor last: "song.mp3" gives name "song" and
                    // suffix "mp3", while ".mp3" and "song." are skipped. The match against
                    // mCategorySuffix is case-sensitive.
                    if (dotIndex > 0 && dotIndex < name.length() - 1 && !name.startsWith(".")) {
                        String category = name.substring(dotIndex + 1);
                        if (mCategorySuffix.contains(category)) {
                            ScanResult result = filterAndCreateScanResult(name.substring(0, dotIndex), f.getAbsolutePath(), category);
                            if (result != null) {
                                LogUtil.d("devlog", "filterAndCreateScanResult>>>>>>>>>>" + result.toString());
                                // Several pool threads add here, which is why resetState wraps the
                                // list with Collections.synchronizedList.
                                mCountResult.add(result);
                                if (scannListener != null) {
                                    scannListener.onScannReuslt(result);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //过滤并创建实体
    private ScanResult filterAndCreateScanResult(String name, String path, String suffix) {
        ScanResult scanResult = null;
        MediaMetadataRetriever mmr = null;
        FileInputStream inputStream = null;
        try {
            File file = new File(path);
            long start = System.currentTimeMillis();
            mmr = new MediaMetadataRetriever();
            inputStream = new FileInputStream(new File(path));
            // Metadata is read through the open file's descriptor.
            mmr.setDataSource(inputStream.getFD());

            long filesize = file.length();
            // Files below the minimum size are rejected before any metadata is parsed.
            if (minFileSize > filesize) {
                return null;
            }
            //由码率估算时长(秒)
            long duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            // Estimated seconds = bytes × 8 / bitrate in bits per second, with integer division;
            // 4,000,000 bytes at 128000 bps gives 32,000,000 / 128,000 = 250s. If the bitrate
            // metadata is missing, parseLong throws and the file is skipped.
            duration = filesize * 8 / duration;
            if (duration < minDration) {
                return null;
            }

            String album = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            String artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);

            LogUtil.d("devlog", "createScanResult_info_cost:" + (System.currentTimeMillis() - start) + ">>>>" + artist);
            start = System.currentTimeMillis();
            // The MD5 hash reads the whole file, so it is computed only after the size and
            // duration filters pass.
            String md5 = MD5Util.getMd5ByFile(file);
            LogUtil.d("devlog", "createScanResult_md5_cost:" + (System.currentTimeMillis() - start));
            scanResult = new ScanResult(name, path, album, artist, duration, suffix, md5);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release and close each have their own try block, so a failure in one still lets the
            // other run.
            try {
                if (mmr != null) {
                    mmr.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return scanResult;
    }

    public static class Builder {

        private Set<String> mCategorySuffix;
        private ScannListener scannListener;
        private long minFileSize;
        private long minDuration;

        public Builder setCategorySuffix(Set<String> categorySuffix) {
            this.mCategorySuffix = categorySuffix;
            return this;
        }

        /**
         * 单位:s
         */
        public Builder setMinDuration(long minDuration) {
            // Values of zero or below are clamped to 1; if this setter is never called, the
            // minimum stays 0.
            if (minDuration <= 0) {
                minDuration = 1;
            }
            this.minDuration = minDuration;
            return this;
        }

        public Builder setMinFileSize(long minFileSize) {
            if (minFileSize <= 0) {
                minFileSize = 1;
            }
            this.minFileSize = minFileSize;
            return this;
        }

        public Builder setScannListener(ScannListener scannListener) {
            this.scannListener = scannListener;
            return this;
        }

        private void applyConfig(FileScaner scaner) {
            // create throws IllegalArgumentException unless both a suffix set and a listener were
            // given.
            if (mCategorySuffix == null || scannListener == null) {
                throw new IllegalArgumentException();
            }
            scaner.mCategorySuffix = mCategorySuffix;
            scaner.scannListener = scannListener;
            scaner.minDration = minDuration;
            scaner.minFileSize = minFileSize;
        }

        public FileScaner create() {
            FileScaner scaner = new FileScaner();
            applyConfig(scaner);
            return scaner;
        }

    }

    /**
     * 取消扫描
     *
     * @return 是否成功取消
     */
    public boolean cancel(long timeout, TimeUnit timeUnit) {
        // Acts only while a scan is running and its pool is not shut down; after a finished scan,
        // run has already shut the pool down, so this returns false.
        if (currentState > FileScaner.STATE_READY && executorService != null && !executorService.isShutdown()) {
            // INTERRUPTED is set first so running tasks stop submitting subfolders and the finish
            // check in run fails, which keeps onScannFinish from firing.
            currentState = FileScaner.STATE_INTERRUPTED;

            // shutdownNow interrupts running tasks and returns the queued ones that never started;
            // their count is only logged.
            List<Runnable> runables = executorService.shutdownNow();

            try {
                // Waits up to the given timeout, but the result is ignored, so true is returned
                // even if tasks are still running.
                executorService.awaitTermination(timeout, timeUnit);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("devlog", "FileScaner_shutdownNow:runables:" + runables.size());

            if (scannListener != null) {
                scannListener.onCancel(currentRootFile.getAbsolutePath());
            }
            // Returning to READY lets scanFile start a new scan.
            currentState = FileScaner.STATE_READY;

            return true;
        }
        return false;
    }

    /**
     * 扫描结果实体类
     */
    public static class ScanResult {

        public ScanResult(String name, String path, String album, String artist, long duration, String suffix, String md5) {
            this.name = name;
            this.path = path;
            this.album = album;
            this.artist = artist;
            this.duration = duration;
            this.suffix = suffix;
            this.md5 = md5;
        }

        public String name;
        public String path;
        public String album;
        public String artist;
        public long duration;
        public String suffix;
        public String md5;
        /**
         * The scanner never sets this, so every result starts unchecked.
         */
        public boolean isChecked;//是否已被选择

        @Override
        public String toString() {
            return "ScanResult{" +
                    "name='" + name + '\'' +
                    ", path='" + path + '\'' +
                    ", album='" + album + '\'' +
                    ", artist='" + artist + '\'' +
                    ", duration=" + duration +
                    ", suffix='" + suffix + '\'' +
                    ", md5='" + md5 + '\'' +
                    ", isChecked=" + isChecked +
                    '}';
        }
    }
}
