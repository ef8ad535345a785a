package com.yn.paopao.tecentim.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice clip at a time (AAC in an MP4 file).
 */
public class RecorderManager {

    private static final RecorderManager instance = new RecorderManager();

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long endTime;

    private RecorderManager() {
    }

    public static RecorderManager getInstance() {
        return instance;
    }

    /**
     * Starts recording into path, replacing a clip that is there.
     */
    public void startRecording(String path) {
        stopRecording();
        filePath = path;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            endTime = 0;
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        endTime = System.currentTimeMillis();
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped too soon after start: the clip is empty.
        }
        recorder.release();
        recorder = null;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * When the current or last recording started, in milliseconds.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * The length of the current or last recording in seconds.
     */
    public long getTimeInterval() {
        if (startTime == 0) {
            return 0;
        }
        return ((endTime == 0 ? System.currentTimeMillis() : endTime) - startTime) / 1000;
    }

    /**
     * Deletes the last clip.
     */
    public void destoryVoiceFile() {
        if (filePath != null) {
            new File(filePath).delete();
            filePath = null;
        }
    }

    /**
     * Ends the playing of a clip; then runs after it has stopped.
     */
    public void playEndOrFail(boolean end, Runnable then) {
        MediaUtil.getInstance().stop();
        if (then != null) {
            then.run();
        }
    }
}
