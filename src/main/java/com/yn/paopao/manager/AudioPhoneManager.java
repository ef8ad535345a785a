/*
 * Keeps the state of one audio call in a process-wide singleton: the other party, the channel id,
 * the talking, started and mute flags, and the elapsed seconds. startCountDown gives an unanswered
 * call 60 seconds. If setTalking has not marked the call as connected by then, it messages the
 * other party, stops the call, silences the ringtone and posts an AudioEvent. Once the call is
 * connected, setTalking starts a one-second ticker that posts TimeEvents while talking stays true.
 * stop hides the floating call window, cancels both timers and resets every field.
 */
package com.yn.paopao.manager;

import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.CusMsgSend;
import com.yn.paopao.event.AudioEvent;
import com.yn.paopao.event.TimeEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 音频电话
 */

public class AudioPhoneManager {
    private static volatile AudioPhoneManager instance;



    //是否在通话中
    private boolean isTalking;
    //是否开始了
    private boolean isStart;
    //对方的userid
    private String identify;
    //通话时间(s)
    private int time;
    //channalID
    private String channalId;


    private AudioPhoneManager() {

    }

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once the instance
     * exists. The second null check inside the lock stops two threads from each creating one.
     */
    public static AudioPhoneManager getInstance() {
        if (instance == null) {
            synchronized (AudioPhoneManager.class) {
                if (instance == null) {
                    instance = new AudioPhoneManager();
                }
            }
        }
        return instance;
    }

    public void start() {
        isStart = true;

    }

    public void stop() {
        PPApplication.getInstance().hideFloatAudioRoomWindow();

        // Disposing both timers first stops any later tick from reading the fields that are reset
        // below.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        isStart = false;
        isTalking = false;
        identify = null;
        channalId = null;
        time = 0;
        isMute=false;
    }

    private Disposable subscribe;

    public void startCountDown() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Emits 0 through 60 once per second, starting immediately: 61 ticks spanning 60 seconds,
        // observed on the main thread.
        subscribe = io.reactivex.Flowable.intervalRange(0L, 60 + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                })
                .takeWhile(aLong -> {
                    // If the call connects at any tick, the countdown ends quietly. If tick 60 is
                    // reached unconnected, the message goes out while identify and channalId are
                    // still set, and then stop clears them.
                    if (isTalking) {
                        return false;
                    }else if (aLong >= 60) {
                        String channel = channalId;
                        CusMsgSend.sendMessage(CusMsgSend.setVoiceMsg(channalId, "0", 4, 0), identify);
                        stop();
                        AudioPhoneMusicManager.getInstance().stopPlay();
                        // The event carries the channel id saved before stop() cleared it.
                        BusProvider.getInstance().post(new AudioEvent(channel, 4));
                        return false;
                    } else {
                        return true;
                    }
                })
                .doOnComplete(() -> {
                })
                .subscribe();
    }

    public void setTalking(boolean talking, String identify) {
        // Once talking, repeated calls are ignored, so the ticker is not restarted until isTalking
        // is cleared.
        if (isTalking) {
            return;
        }
        isTalking = talking;
        if (isTalking&&!UserManager.getInstance().getUserId().equals(identify)) {
            BusProvider.getInstance().post(new AudioEvent(identify, 0));
            //停止播放音乐
            AudioPhoneMusicManager.getInstance().stopPlay();

            // If the channel id is the current user's own id, identify takes the value passed in;
            // otherwise identify takes the channel id.
            if (UserManager.getInstance().getUserId().equals(channalId)) {
                this.identify = identify;
            } else {
                this.identify = channalId;
            }
            if (timeDisposable != null && !timeDisposable.isDisposed()) {
                timeDisposable.dispose();
            }
            // Counts seconds from 0. Each tick while talking posts a TimeEvent and stores the
            // count; for example, after three ticks time is 2. The first tick after talking turns
            // false ends the ticker.
            timeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile(it -> {
                        if(isTalking){
                            BusProvider.getInstance().post(new TimeEvent((int) it.longValue()));
                            time=(int)it.longValue();
                            return true;
                        }else{
                            return false;
                        }
                    })
                    .doOnComplete(() -> {
                    }).subscribe();

        }
    }

    private Disposable timeDisposable;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getChannalId() {
        return channalId;
    }

    public void setChannalId(String channalId) {
        this.channalId = channalId;
    }

    public boolean isTalking() {
        return isTalking;
    }

    /**
     * Unlike the two-argument setTalking, this sets the flag with no guard and starts no ticker.
     * Setting it false makes a running ticker end at its next tick.
     */
    public void setTalking(boolean talking) {
        isTalking = talking;
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * true runs start and false runs stop, so setStart(false) also resets all call state.
     */
    public void setStart(boolean start) {
        isStart = start;
        if(isStart){
            start();
        }else{
            stop();
        }
    }

    private boolean isMute;

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    /**
     * Replaces the shared instance, bypassing the lazy creation in getInstance.
     */
    public static void setInstance(AudioPhoneManager instance) {
        AudioPhoneManager.instance = instance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
