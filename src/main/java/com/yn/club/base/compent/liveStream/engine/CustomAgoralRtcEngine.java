/*
 * Wraps one process-wide Agora RtcEngine together with the EngineEventHandlerManager whose
 * mRtcEventHandler the engine was created with, so engine callbacks pass through that manager.
 * create builds the pair on first use with double-checked locking. After that it returns the same
 * instance and ignores later context and app id arguments. The music player is built lazily from
 * this wrapper and released by destory.
 */
package com.yn.club.base.compent.liveStream.engine;

import android.content.Context;

import com.yn.club.base.compent.liveStream.engine.music.RTCMusicPlayerFactory;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;

import io.agora.rtc.RtcEngine;

public class CustomAgoralRtcEngine {

    private static CustomAgoralRtcEngine mInstance;

    private EngineEventHandlerManager mEngineEventHandlerBus;

    private MusicPlayControl mMusicPlayControl;

    private RtcEngine rtcEngine;

    public EngineEventHandlerManager getEngineEventHandlerManager() {
        return mEngineEventHandlerBus;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public MusicPlayControl getMusicPlayControl() {
        // Double-checked on this object, so concurrent first calls build one player; after
        // destory, the next call builds a new one.
        if (mMusicPlayControl == null) {
            synchronized (this) {
                if (mMusicPlayControl == null) {
                    mMusicPlayControl = RTCMusicPlayerFactory.createMusicPlayerControl(this);
                }
            }

        }
        return mMusicPlayControl;
    }

    /**
     * Private, so instances come only from create.
     */
    private CustomAgoralRtcEngine(RtcEngine rtcEngine, EngineEventHandlerManager engineEventHandlerManager) {
        this.rtcEngine = rtcEngine;
        this.mEngineEventHandlerBus = engineEventHandlerManager;
    }

    public static CustomAgoralRtcEngine create(Context context, String appId) throws Exception {
        if (mInstance == null) {
            synchronized (CustomAgoralRtcEngine.class) {
                if (mInstance == null) {
                    EngineEventHandlerManager engineHandlerBus = new EngineEventHandlerManager();
                    RtcEngine rtcEngine = RtcEngine.create(context, appId,
                            engineHandlerBus.mRtcEventHandler);
                    mInstance = new CustomAgoralRtcEngine(rtcEngine, engineHandlerBus);
                }
            }
        }
        return mInstance;
    }

    public void destory() {
        if (mMusicPlayControl != null) {
            mMusicPlayControl.destory();
            mMusicPlayControl = null;
        }
        if (rtcEngine != null) {
        }
    }
}
