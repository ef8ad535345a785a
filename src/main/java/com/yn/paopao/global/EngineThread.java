/*
 * Runs a dedicated Looper thread that owns one RTC engine and performs channel, role, mute, volume
 * and music-mixing calls on it. Each public operation checks the calling thread. From any other
 * thread it packs its arguments into a Message and posts it to WorkerThreadHandler, which calls
 * the same method again on the worker thread, where the engine call actually runs. The engine is
 * built once by ensureRtcEngineReadyLock, first from the constructor. mReady becomes true only
 * after run() has created the handler, and waitForReady polls for that. exit() quits the looper
 * and detaches the handler.
 */
package com.yn.paopao.global;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.yn.club.base.compent.liveStream.engine.CustomAgoralRtcEngine;
import com.yn.club.base.compent.liveStream.engine.EngineEventHandlerManager;
import com.yn.club.base.compent.liveStream.engine.music.RTCMusicPlayerFactory;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;

import io.agora.rtc.RtcEngine;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class EngineThread extends Thread {

    private static final Logger log = LoggerFactory.getLogger(EngineThread.class);
    /**
     * Message codes for WorkerThreadHandler. The last three are derived by incrementing: 0X2014,
     * 0X2015 and 0X2016. They must stay distinct from the fixed codes above.
     */
    private static final int ACTION_WORKER_THREAD_QUIT = 0X1010;
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0X2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0X2011;
    private static final int ACTION_WORKER_CONFIG_ENGINE = 0X2012;
    private static final int ACTION_WORKER_PLAY_MUSIC = 0X2013;
    private static final int ACTION_WORKER_MUTE_LOCAL_AUDIO_STREAM = ACTION_WORKER_PLAY_MUSIC +1;
    private static final int ACTION_WORKER_MUTE_REMOTE_ALL_AUDIO_STREAM = ACTION_WORKER_MUTE_LOCAL_AUDIO_STREAM +1;
    private static final int ACTION_WORKER_ADJUST_AUDIO_MIX_VOLUME = ACTION_WORKER_MUTE_REMOTE_ALL_AUDIO_STREAM+1;

    private final Context mContext;
    /**
     * Set true at the end of run() setup and false in exit(); waitForReady spins on it.
     */
    private boolean mReady;

    /**
     * Created inside run() so it binds to this thread's Looper. It is null until then, so calls
     * from other threads need run() to have reached that point first.
     */
    private WorkerThreadHandler mWorkerHandler;

    private RtcEngine mRtcEngine;
    private EngineEventHandlerManager mEngineEventHandlerManager;
    private CustomAgoralRtcEngine mCustomAgoralRtcEngine;
    /**
     * Built lazily by getMusicPlayControl and dropped by leaveChannel.
     */
    private MusicPlayControl mMusicPlayControl;

    /**
     * Blocks the caller, polling every 20 ms, until run() has prepared the looper and created the
     * handler. An interrupt is only printed, and the loop keeps waiting.
     */
    public final void waitForReady() {
        while (!mReady) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            log.debug("wait for " + EngineThread.class.getSimpleName());
        }
    }

    public void run() {
        log.trace("startStrike to run");
        // Looper.prepare must come before the Handler is constructed, so the handler attaches to
        // this thread's queue.
        Looper.prepare();

        mWorkerHandler = new WorkerThreadHandler(this);

        // Normally finds the engine already built by the constructor.
        ensureRtcEngineReadyLock();
        mReady = true;
        //如果Looper的方法loop()没有被调用，那么所有要发送的消息都会被阻塞在消息队列中，没有消息会被处理。
        Looper.loop();
    }

    public final void joinChannel(String channel, int uid, int role) {
        // Calls from other threads are queued. The handler re-enters this method on the worker
        // thread, where this check fails and the engine is used directly.
        if (Thread.currentThread() != this) {
            log.warn("joinChannel() - worker thread asynchronously " + channel + " " + uid);

            Message envelop = new Message();
            envelop.what = ACTION_WORKER_JOIN_CHANNEL;
            // The channel is wrapped in a one-element String array, which the handler unpacks as
            // info[0]. uid and role travel in arg1 and arg2.
            envelop.obj = new String[]{channel};
            envelop.arg1 = uid;
            envelop.arg2 = role;

            mWorkerHandler.sendMessage(envelop);
            return;
        }

        ensureRtcEngineReadyLock();
        // The role value is passed as the channel profile before joining. The join uses no token
        // and a fixed optional-info string. It then sets playback volume to 100 and unmutes the
        // local stream.
        mRtcEngine.setChannelProfile(role);

        mRtcEngine.joinChannel(null, channel, "OpenVCall", uid);
        mRtcEngine.adjustPlaybackSignalVolume(100);
        mRtcEngine.muteLocalAudioStream(false);
        log.debug("joinChannel " + channel + " " + uid);
    }

    public final void leaveChannel(String channel) {
        if (Thread.currentThread() != this) {
            log.warn("leaveChannel() - worker thread asynchronously " + channel);

            Message envelop = new Message();
            envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
            envelop.obj = channel;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        // If the engine was never created, nothing is left, but the leave is still logged.
        if (mRtcEngine != null) {

            /*音乐资源的操作*/
            if(mMusicPlayControl!=null){
                // Music control is destroyed before leaving, so the next getMusicPlayControl call
                // builds a fresh one.
                mMusicPlayControl.destory();
                mMusicPlayControl=null;
            }

            mRtcEngine.leaveChannel();
        }
        log.debug("leaveChannel " + channel);
    }

    public final void muteLocalAudioStream(boolean mute) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_MUTE_LOCAL_AUDIO_STREAM;
            // The flag is autoboxed to Boolean and unboxed by the handler's cast.
            envelop.obj = mute;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            mRtcEngine.muteLocalAudioStream(mute);
        }
        log.debug("muteLocalAudioStream " + (mute ? "开启静音" : "关闭静音"));

    }


    public final void muteAllRemoteAudioStreams(boolean mute) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_MUTE_REMOTE_ALL_AUDIO_STREAM;
            envelop.obj = mute;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteAudioStreams(mute);
        }
        log.debug("muteAllRemoteAudioStreams " + (mute ? "开启静音" : "关闭静音"));

    }


    public final void adjustAudioMixingVolume(int volume) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_ADJUST_AUDIO_MIX_VOLUME;
            // Boxed as Integer; the handler casts it back to int.
            envelop.obj = volume;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingVolume(volume);
        }
        log.debug("adjustAudioMixingVolume "+volume);

    }


    public final void playMusic(String localMusicUrl, int playbackLoop) {
        if (Thread.currentThread() != this) {
            log.warn("playMusic() - worker thread asynchronously " + localMusicUrl);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_PLAY_MUSIC;
            envelop.arg1 = playbackLoop;
            envelop.obj = localMusicUrl;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            // playbackLoop 1 maps to a cycle count of -1, which repeats the file indefinitely. Any
            // other value, such as 0 or 2, plays it once.
            mRtcEngine.startAudioMixing(localMusicUrl, false, false, playbackLoop == 1 ? -1 : 1);
        }
        log.debug("playMusic " + localMusicUrl);
    }


    public final void setRole(int type) {

        if (Thread.currentThread() != this) {
            log.warn("setRole() - worker thread asynchronously " + type);

            Message envelop = new Message();
            envelop.what = ACTION_WORKER_CONFIG_ENGINE;
            // The role is wrapped in an Object array under the config-engine code; the handler
            // casts data[0] back to Integer.
            envelop.obj = new Object[]{type};
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        ensureRtcEngineReadyLock();
        mRtcEngine.setClientRole(type);
        log.debug("setRole " + type);
    }


    /**
     * Returns the Settings.Secure ANDROID_ID string for the device; it does not touch the engine.
     */
    public static String getDeviceID(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Creates and configures the engine only while mRtcEngine is null. Later calls from run(),
     * joinChannel and setRole just return it, so the configuration is applied once. The first call
     * comes from the constructor and runs on the creating thread, not on the worker thread.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {

            if (TextUtils.isEmpty("YOUR_AGORA_APP_ID")) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                // Any failure creating the wrapper or reading its engine and event manager is
                // logged and rethrown as a RuntimeException, so construction fails outright.
                mCustomAgoralRtcEngine = CustomAgoralRtcEngine.create(mContext,"YOUR_AGORA_APP_ID");
                mRtcEngine = mCustomAgoralRtcEngine.getRtcEngine();
                mEngineEventHandlerManager = mCustomAgoralRtcEngine.getEngineEventHandlerManager();
            } catch (Exception e) {
                log.error(Log.getStackTraceString(e));

                throw new RuntimeException("NEED TO check rtc sdk initTencentConfig fatal error\n" + Log.getStackTraceString(e));
            }
            // Volume reports every 200 ms with a smoothing factor of 3.
            mRtcEngine.enableAudioVolumeIndication(200, 3);

            // The SDK log goes to <external storage>/<package name>/log/agora-rtc.log.
            mRtcEngine.setLogFile(Environment.getExternalStorageDirectory() + File.separator
                    + mContext.getPackageName() + "/log/agora-rtc.log");

            // Private engine parameters passed as JSON strings, one key per call.
            mRtcEngine.setParameters("{\"che.audio.keep.audiosession\":true}");
            mRtcEngine.setParameters("{\"che.audio.stream_type\":3}");
            mRtcEngine.setParameters("{\"che.audio.audioMode\":0}");
            mRtcEngine.setParameters(" {\"che.audio.recordingDevice\":1}");
            mRtcEngine.setParameters("{\"che.audio.enable.aec\":true}");
            mRtcEngine.setParameters("{\"che.audio.enable.agc\":true}");
            mRtcEngine.setParameters("{\"che.audio.enable.ns\":true}");
        }
        return mRtcEngine;
    }

    /**
     * These getters return the fields set by ensureRtcEngineReadyLock without creating anything.
     */
    public EngineEventHandlerManager eventHandler() {
        return mEngineEventHandlerManager;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    /**
     * From another thread this only posts the quit code, so the looper stops after the messages
     * queued ahead of it are handled.
     */
    public final void exit() {
        if (Thread.currentThread() != this) {
            log.warn("exit() - exit app thread asynchronously");
            mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }

        // Cleared first so waitForReady blocks again.
        mReady = false;

        log.debug("exit() > startStrike");


        Looper.myLooper().quit();
        // After the looper quits, the handler is detached. Any message it still handles is then
        // logged and dropped instead of calling back into this thread.
        mWorkerHandler.release();

        log.debug("exit() > end");
    }

    /**
     * Builds the engine synchronously on the creating thread. Construction therefore throws if the
     * SDK cannot start, and the getters return the engine before start().
     */
    public EngineThread(Context mContext){
        this.mContext=mContext;
        //一定要在构造动作里面去检测引擎的构建
        ensureRtcEngineReadyLock();
    }

    /**
     * Created on first request from the wrapper engine. A synchronized second check lets
     * concurrent first calls share one instance. A new one is created after leaveChannel clears
     * it.
     */
    public MusicPlayControl getMusicPlayControl() {
        if(mMusicPlayControl==null){
          synchronized (this){
              if(mMusicPlayControl==null){
                  mMusicPlayControl= RTCMusicPlayerFactory.createMusicPlayerControl(mCustomAgoralRtcEngine);
              }
          }
        }
        return mMusicPlayControl;
    }

    /**
     * 在工作线程上处理引擎操作的消息
     */
    private static final class WorkerThreadHandler extends Handler {

        /**
         * Cleared by release(); handleMessage checks it first.
         */
        private EngineThread mEngineThread;

        WorkerThreadHandler(EngineThread thread) {
            this.mEngineThread = thread;
        }

        public void release() {
            mEngineThread = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mEngineThread == null) {
                log.warn("handler is already released! " + msg.what);
                return;
            }

            // Each case unpacks the argument shape its sender used and calls the public method.
            // That method runs inline, because this handler's thread is the worker thread.
            switch (msg.what) {
                case ACTION_WORKER_JOIN_CHANNEL:
                    String[] info = (String[]) msg.obj;
                    mEngineThread.joinChannel(info[0], msg.arg1, msg.arg2);
                    break;

                case ACTION_WORKER_LEAVE_CHANNEL:
                    String channelID = (String) msg.obj;
                    mEngineThread.leaveChannel(channelID);
                    break;

                case ACTION_WORKER_CONFIG_ENGINE:
                    Object[] data= (Object[]) msg.obj;
                    mEngineThread.setRole((Integer) data[0]);
                    break;

                case ACTION_WORKER_PLAY_MUSIC:
                      String path = (String) msg.obj;
                      int playbackLoop= msg.arg1;
                      mEngineThread.playMusic(path,playbackLoop);

                    break;

                case ACTION_WORKER_MUTE_LOCAL_AUDIO_STREAM:
                    boolean mute= (Boolean) msg.obj;
                    mEngineThread.muteLocalAudioStream(mute);
                    break;
                case ACTION_WORKER_MUTE_REMOTE_ALL_AUDIO_STREAM:
                    boolean mute1= (Boolean) msg.obj;
                    mEngineThread.muteAllRemoteAudioStreams(mute1);
                    break;
                case ACTION_WORKER_ADJUST_AUDIO_MIX_VOLUME:
                    int volume= (int) msg.obj;
                    mEngineThread.adjustAudioMixingVolume(volume);
                    break;
                case ACTION_WORKER_THREAD_QUIT:
                    mEngineThread.exit();
                    break;
            }


        }
    }


}
