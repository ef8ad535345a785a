/*
 * Runs a background HandlerThread that calls CallBack.onStrike every intervalTime milliseconds
 * while started. The thread and its Handler are created on the first startStrike. All later start,
 * stop and destroy requests are messages handled in order on that thread, so state is only touched
 * there.
 */
package com.yn.club.base.compent.liveStream.engine.music;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class PlayProgressControl extends HandlerThread {
    private static final int CODE_STRIKE = 1;
    private static final int CODE_START = 2;
    private static final int CODE_STOP = 3;
    private static final int CODE_DESTORY = 4;
    private volatile Handler mHandler;
    private int intervalTime;
    /**
     * 0 means idle and 1 means ticking; this keeps a second start from scheduling a second chain
     * of ticks.
     */
    private int state;
    private CallBack mCallBack;
    public void setCallBack(CallBack callBack){
        this.mCallBack = callBack;
    }
    private PlayProgressControl(String name){
        super(name);
    }
    private void createHandler(){

        // getLooper blocks until the just-started thread has prepared its looper, so the handler
        // is bound to that thread.
        mHandler = new Handler(getLooper()){

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case CODE_STRIKE:
                        strike();
                        // Each tick schedules the next one, forming a chain that CODE_STOP breaks
                        // by removing the pending message.
                        mHandler.sendEmptyMessageDelayed(CODE_STRIKE, intervalTime);
                        break;
                    case CODE_START:
                        if(state == 0){
                            mHandler.sendEmptyMessageDelayed(CODE_STRIKE, intervalTime);
                            state = 1;
                        }
                        break;
                    case CODE_STOP:
                        if(state == 1) {
                            mHandler.removeMessages(CODE_STRIKE);
                            state = 0;
                        }
                        break;
                    case CODE_DESTORY:
                        state = 0;
                        // Quitting the looper drops any queued ticks. mHandler is then null, so
                        // later pause and destroy calls do nothing.
                        quit();
                        mHandler = null;
                        break;
                }
            }
        };
    }
    private void strike(){
        if(mCallBack!=null){
            mCallBack.onStrike();
        }
    }
    public void startStrike() {
        // Double-checked so that concurrent first calls start the thread only once; mHandler is
        // volatile for this check.
        if(mHandler == null){
            synchronized (this) {
                if (mHandler == null) {
                    start();
                    createHandler();
                }
            }
        }
        mHandler.sendEmptyMessage(CODE_START);
    }
    public void pauseStrike() {
        // Before the first startStrike there is no thread, and the request is dropped.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(CODE_STOP);
        }
    }
    public void destory() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(CODE_DESTORY);
        }
    }
    public static class Builder{
        private int intervalTime;
        public Builder setIntervalTime(int intervalTime){
            this.intervalTime = intervalTime;
            return this;
        }
        public PlayProgressControl build(){
            PlayProgressControl playProgressControl = new PlayProgressControl(PlayProgressControl.class.getSimpleName());
            playProgressControl.intervalTime = intervalTime;
            return playProgressControl;
        }
    }
    public interface CallBack{
        void onStrike();
    }
}
