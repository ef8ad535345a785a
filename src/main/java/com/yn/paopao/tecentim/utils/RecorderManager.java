/*
 * Records voice clips from the microphone through one shared MediaRecorder and times them.
 * startRecording closes any clip in progress, then starts a one-second tick on the main thread
 * that counts seconds and posts them on the event bus. stopRecording ends both and stamps the end
 * time for getTimeInterval. The clip path outlives the recorder, so the caller can send or delete
 * the file after stopping.
 */
package com.yn.paopao.tecentim.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.yn.club.base.manager.BusProvider;
import com.yn.paopao.event.TimeSecondsEvent;
import com.yn.paopao.event.chat.RecodeFinishedEvent;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice clip at a time (AAC in an MP4 file). While recording it posts the seconds
 * recorded every second, and RecodeFinishedEvent when the clip reaches MAX_SECONDS.
 */
public class RecorderManager {

    private static final RecorderManager instance = new RecorderManager();
    private static final int MAX_SECONDS = 60;

    /**
     * Bound to the main looper, so ticks run on the main thread whatever thread started recording.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count is raised before the check. Ticks 1 to 59 post TimeSecondsEvent; the 60th
            // posts RecodeFinishedEvent and is not rescheduled. Posting it does not stop the
            // recorder; that takes stopRecording.
            if (++seconds >= MAX_SECONDS) {
                BusProvider.getInstance().post(new RecodeFinishedEvent());
            } else {
                BusProvider.getInstance().post(new TimeSecondsEvent(seconds));
                handler.postDelayed(this, 1000);
            }
        }
    };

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
        // Closing a running clip first also removes its pending tick, so two tick chains never
        // count at once.
        stopRecording();
        filePath = path;
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then format, then encoder and file, then
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            // endTime 0 marks a clip in progress for getTimeInterval.
            endTime = 0;
            seconds = 0;
            handler.postDelayed(tick, 1000);
        } catch (IOException | RuntimeException e) {
            // On failure the recorder is released and cleared, so isRecording is false and
            // stopRecording does nothing; filePath keeps the path.
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        // The end is stamped and the tick removed before stopping, so the length leaves out the
        // stop call and no tick fires after.
        endTime = System.currentTimeMillis();
        handler.removeCallbacks(tick);
        try {
            // MediaRecorder.stop throws when no audio data was written yet, as right after start;
            // the recorder is still released below.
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
        // Zero before any recording has started.
        if (startTime == 0) {
            return 0;
        }
        // Whole seconds, rounded down: a start at 10000 ms and an end at 12900 ms give 2. While
        // recording, the current time is used as the end.
        return ((endTime == 0 ? System.currentTimeMillis() : endTime) - startTime) / 1000;
    }

    /**
     * Deletes the last clip.
     */
    public void destoryVoiceFile() {
        if (filePath != null) {
            // The delete result is not checked; clearing filePath makes getFilePath return null
            // afterwards.
            new File(filePath).delete();
            filePath = null;
        }
    }

    /**
     * Ends the playing of a clip; then runs after it has stopped.
     */
    public void playEndOrFail(boolean end, Runnable then) {
        // Stops the shared MediaUtil player first, so then runs with nothing playing.
        MediaUtil.getInstance().stop();
        if (then != null) {
            then.run();
        }
    }
}
