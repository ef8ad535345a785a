/*
 * Produces a periodic tick that reports elapsed playback time. A java.util.Timer fires on its own
 * background thread, and its task only posts an empty message. The Handler then runs on the Looper
 * of the thread that built the PlayTimer, adds one period to the running total and reports that
 * total to the listener. startTime and stopTimer bracket each run.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class PlayTimer {

    /**
     * The period is read when startTime schedules the task, so setPeriodMs changes a running timer
     * only at the next startTime.
     */
    private int PERIOD_MS = 1000;//播放计时器的最小量 ms
    private boolean isStart;//是否开始计时

    private Timer mTimer ;
    private TimerTask mTask;
    private long mTotalTimeMs = 0 ;
    private PlayTimerListener mPlayTimerListener;

    public PlayTimer(PlayTimerListener playTimerListener) {
        this.mPlayTimerListener = playTimerListener;
    }

    public interface PlayTimerListener{
        void onPlayTimerAddTimeMs(long addTimeMs);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(mPlayTimerListener != null ){
                // The total grows with every delivered message, but the listener hears about it
                // only while isStart is true. A message queued just before stopTimer still
                // advances the total without being reported.
                mTotalTimeMs += PERIOD_MS;
                if(isStart) {
                    mPlayTimerListener.onPlayTimerAddTimeMs(mTotalTimeMs);
                }
            }
        }
    };

    public void setPeriodMs(int periodMs) {
        this.PERIOD_MS = periodMs;
    }

    public boolean isStart() {
        return isStart;
    }

    public void startTime() {
        // Stopping first keeps at most one Timer alive, then the total restarts from zero.
        stopTimer();
        mTotalTimeMs = 0 ;
        isStart = true;

        mTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        };

        mTimer = new Timer();
        // The initial delay is 0, so the first tick comes at once. With a 1000 ms period the
        // listener receives 1000, 2000, 3000 and so on.
        mTimer.schedule(mTask, 0, PERIOD_MS);
    }




    public void stopTimer(){
        isStart = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

    }

}
