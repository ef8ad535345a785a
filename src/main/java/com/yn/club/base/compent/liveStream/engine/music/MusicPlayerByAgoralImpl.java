/*
 * Drives Agora RtcEngine audio mixing as a single-song player and tracks the result in mState,
 * using the codes listed above that field. Control methods call the engine and, on a zero return
 * code, update the state and start or stop the PlayProgressControl ticker; each real state change
 * is pushed to every registered listener. The ticker calls onStrike on its own thread to publish
 * progress. Engine events arriving through MusicEventCallBack can move the state to finished or
 * stopped. setEngineThread and setPlayProgressControl must both run before use.
 */
package com.yn.club.base.compent.liveStream.engine.music;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.engine.CustomAgoralRtcEngine;
import com.yn.club.base.compent.liveStream.engine.EngineEventHandlerManager;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayer;
import com.yn.club.base.compent.liveStream.engine.music.listener.PlayStateListener;
import com.yn.paopao.model.music.Song;

import io.agora.rtc.RtcEngine;

import java.util.concurrent.CopyOnWriteArrayList;

public class MusicPlayerByAgoralImpl implements MusicPlayer, PlayProgressControl.CallBack {
    private MusicEventCallBack mEventCallBack;
    private PlayProgressControl mPlayProgressControl;
    private RtcEngine mRtcEngine;
    // 0: mixing finished, 1: stopped, 2: playing, 4: paused
    private volatile Integer mState = new Integer(1);
    private final Object mStateLock = new Object();
    private Song mCurrentMusic;
    /**
     * Starts at 100 and changes only after a successful adjustMusicVolume; it is never read back
     * from the engine.
     */
    private int mCurrentVolume = 100;
    private int mCurrentPosition;
    /**
     * Copy-on-write lets the ticker thread and engine callbacks iterate while listeners are added
     * or removed.
     */
    private CopyOnWriteArrayList<PlayStateListener> mPlayStateListeners = new CopyOnWriteArrayList<>();
    private CustomAgoralRtcEngine engine;

    public void setEngineThread(CustomAgoralRtcEngine engine) {
        mEventCallBack = new MusicEventCallBack();
        this.engine = engine;
        engine.getEngineEventHandlerManager().addEventHandler(mEventCallBack);
        mRtcEngine = engine.getRtcEngine();
    }

    public void setPlayProgressControl(PlayProgressControl playProgressControl) {
        this.mPlayProgressControl = playProgressControl;
        mPlayProgressControl.setCallBack(this);
    }

    @Override
    public void destory() {
        // stop must run before the ticker is destroyed and nulled, because stop calls pauseStrike
        // on it.
        stop();
        mPlayProgressControl.destory();
        mPlayProgressControl = null;
        engine.getEngineEventHandlerManager().removeEventHandler(mEventCallBack);
        mCurrentMusic = null;
    }

    @Override
    public boolean play(Song music) {
        // Recorded before the engine call, so it holds the requested song even if mixing fails to
        // start.
        this.mCurrentMusic = music;
        // Follows Agora's startAudioMixing(filePath, loopback, replace, cycle): the song is not
        // local-only, is mixed with the microphone instead of replacing it, and plays once.
        int code = mRtcEngine.startAudioMixing(mCurrentMusic.getFilePath(), false, false, 1);
        if (code == 0) {
            setCurrentState(2);
            // Stopping before starting resets the ticker: the queued stop clears any pending tick,
            // so the start schedules a fresh first tick instead of being ignored.
            mPlayProgressControl.pauseStrike();
            mPlayProgressControl.startStrike();
            return true;
        }
        return false;
    }

    @Override
    public boolean pause() {
        int code = -1;
        synchronized (mStateLock) {
            // States 2 and 4 both pass, so pausing an already paused song calls the engine again;
            // states 0 and 1 return false without touching it.
            if (mState >= 2) {
                code = mRtcEngine.pauseAudioMixing();
                if (code == 0) {
                    mPlayProgressControl.pauseStrike();
                    setCurrentState(4);
                }
            } else {
                return false;
            }
        }
        return code == 0;
    }

    @Override
    public boolean resume() {
        synchronized (mStateLock) {
            if (mState == 4) {
                // The engine's return code is not checked; the state becomes playing whenever the
                // player was paused.
                mRtcEngine.resumeAudioMixing();
                mPlayProgressControl.startStrike();
                setCurrentState(2);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean stop() {
        synchronized (mStateLock) {
            // After mixing has finished (state 0), nothing is stopped and false is returned.
            if (mState >= 2) {
                int code = mRtcEngine.stopAudioMixing();
                if (code == 0) {
                    setCurrentState(1);
                    mPlayProgressControl.pauseStrike();
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int getCurrentPosition() {
        if (mState >= 2) {
            return mRtcEngine.getAudioMixingCurrentPosition();
        }
        return 0;
    }

    @Override
    public boolean setCurrentPosition(int position) {
        if (mCurrentMusic != null) {
            return mRtcEngine.setAudioMixingPosition(position) == 0;
        }
        return false;
    }

    @Override
    public int getDuration() {
        if (mCurrentMusic != null) {
            return mRtcEngine.getAudioMixingDuration();
        }
        return -1;
    }

    @Override
    public int getCurrentState() {
        return mState;
    }

    @Override
    public Song getCurrentMusic() {
        return mCurrentMusic;
    }

    @Override
    public int getCurrentVolume() {
        return mCurrentVolume;
    }

    @Override
    public boolean adjustMusicVolume(int volume) {
        if (mState >= 2) {
            // Clamped to 0..100 before the call: 150 becomes 100 and -5 becomes 0.
            volume = volume < 0 ? 0 : volume;
            volume = volume > 100 ? 100 : volume;
            int code = mRtcEngine.adjustAudioMixingVolume(volume);
            if (code == 0) {
                this.mCurrentVolume = volume;
                return true;
            }
        }
        return false;
    }

    @Override
    public void addPlayStateListener(PlayStateListener playStateListener) {
        mPlayStateListeners.add(playStateListener);
    }

    @Override
    public void removePlayStateListener(PlayStateListener playStateListener) {
        mPlayStateListeners.remove(playStateListener);
    }

    private void setCurrentState(int state) {
        // Listeners are notified only on an actual change, so repeated calls with the same state
        // stay silent.
        if (state != mState) {
            mState = state;
            onStateChange();
        }
    }

    private void onStateChange() {
        LogUtil.d("player_dev", "onStateChange:"+mState);
        if (mPlayStateListeners != null) {
            for (PlayStateListener stateListener : mPlayStateListeners) {
                stateListener.onStateChange(mState);
            }
        }
    }

    private void onProgressChange() {
        if (mPlayStateListeners != null) {
            for (PlayStateListener stateListener : mPlayStateListeners) {
                stateListener.onProgressChange(mCurrentPosition);
            }
        }
    }

    private void onError(int code, String msg) {
        if (mPlayStateListeners != null) {
            for (PlayStateListener stateListener : mPlayStateListeners) {
                stateListener.onError(code, msg);
            }
        }
    }

    /**
     * Runs on the ticker thread. While playing or paused, it reads the mixer position and sends it
     * to listeners.
     */
    @Override
    public void onStrike() {
        if (mState >= 2) {
            mCurrentPosition = getCurrentPosition();
            LogUtil.d("player_dev", "onStrike:" +mCurrentPosition+">>>>>"+getDuration());
            onProgressChange();
        }
    }

    private class MusicEventCallBack implements EngineEventHandlerManager.EngineEventCallBack {

        @Override
        public void onUserJoined(int uid, int elapsed) {

        }

        @Override
        public void onUserMuteAudio(boolean muted) {
        }

        @Override
        public void setupRemoteVideo(int uid) {
        }

        @Override
        public void onRemoteUserVideoMuted(int uid, boolean muted) {
        }

        @Override
        public void onUserOffline(int uid, int reason) {

        }

        @Override
        public void onRemoteAudioTransportStats(int uid) {
        }

        /**
         * Expects data[0] to be an Integer code and, for type 9, data[1] to be a String message.
         * Type 9 with code 701 forwards the error to listeners and then marks the player stopped;
         * type 19 marks it finished (state 0).
         */
        @Override
        public void onExtraCallback(int type, Object... data) {
            switch (type) {
                case 9:
                    if ((Integer) data[0] == 701) {
                        onError((Integer) data[0], (String) data[1]);
                        synchronized (mStateLock) {
                            setCurrentState(1);
                        }
                    }
                    break;
                case 19:
                    synchronized (mStateLock) {
                        setCurrentState(0);
                    }
                    break;
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

        }
    }
}
