/*
 * Runs a voice call on the shared engine thread. start passes a channel id in an intent extra, and
 * onStartCommand joins that channel with the current user's id, first leaving any channel already
 * held. The joined channel lives in a static field, so getChannelId works without a reference to
 * the service. onDestroy unregisters the callback, leaves the channel, exits the engine thread and
 * clears that field. Of the engine callbacks, only onUserJoined acts.
 */
package com.yn.club.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.engine.EngineEventHandlerManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.MathUtils;
import com.yn.paopao.global.EngineThread;
import com.yn.paopao.manager.AudioPhoneManager;

/**
 * 私聊语音通话：start 时以当前用户加入通话频道（声网，通信模式），stop 时离开频道并结束引擎线程。
 * 对方加入频道即接通（AudioPhoneManager.setTalking）。
 */
public class AudioService extends Service implements EngineEventHandlerManager.EngineEventCallBack {
    /**
     * Intent extra key that carries the channel id from start to onStartCommand.
     */
    private static final String DATA_CHANNEL = "data_channel";
    /**
     * 声网通信模式（一对一通话）
     */
    private static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    /**
     * 当前通话频道，未在通话中为 null
     */
    private static String sChannelId;
    /**
     * Engine thread taken from the application on the first join; null before that and after
     * onDestroy.
     */
    private EngineThread mEngineThread;

    public static void start(Context context, String channelId) {
        // The application context is used for both the intent and the start call.
        Intent intent = new Intent(context.getApplicationContext(), AudioService.class);
        intent.putExtra(DATA_CHANNEL, channelId);
        context.getApplicationContext().startService(intent);
    }

    public static void stop(Context context) {
        context.getApplicationContext().stopService(new Intent(context.getApplicationContext(), AudioService.class));
    }

    public static String getChannelId() {
        return sChannelId;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves the current call unchanged.
        String channelId = intent == null ? null : intent.getStringExtra(DATA_CHANNEL);
        // The same channel again is a no-op, e.g. start("a") twice joins once, while a later
        // start("b") leaves "a" and joins "b".
        if (!TextUtils.isEmpty(channelId) && !channelId.equals(sChannelId)) {
            if (mEngineThread == null) {
                mEngineThread = PPApplication.getInstance().getEngineThread();
                // The callback is registered once, on the first join, and removed in onDestroy.
                mEngineThread.eventHandler().addEventHandler(this);
            } else if (sChannelId != null) {
                mEngineThread.leaveChannel(sChannelId);
            }
            sChannelId = channelId;
            // The user id is converted to an int by MathUtils.toInt with 0 as its second argument.
            mEngineThread.joinChannel(channelId, MathUtils.toInt(UserManager.getInstance().getUserId(), 0),
                    CHANNEL_PROFILE_COMMUNICATION);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mEngineThread != null) {
            mEngineThread.eventHandler().removeEventHandler(this);
            if (sChannelId != null) {
                mEngineThread.leaveChannel(sChannelId);
            }
            // The engine thread is exited here, so a later start fetches it from the application
            // again.
            mEngineThread.exit();
            mEngineThread = null;
        }
        // Cleared even when no engine was obtained, so getChannelId returns null after stop.
        sChannelId = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /**
     * 对方加入频道：在主线程标记接通
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Posting to the main looper runs setTalking on the main thread whatever thread delivers
        // this callback; the peer uid is passed as a string.
        new Handler(Looper.getMainLooper()).post(() ->
                AudioPhoneManager.getInstance().setTalking(true, String.valueOf(uid)));
    }

    @Override
    public void onUserOffline(int uid, int method) {
    }

    @Override
    public void onRemoteAudioTransportStats(int lat) {
    }

    @Override
    public void onRemoteUserVideoMuted(int uid, boolean muted) {
    }

    @Override
    public void onUserMuteAudio(boolean muted) {
    }

    @Override
    public void setupRemoteVideo(int uid) {
    }

    @Override
    public void onExtraCallback(int event_type, Object... data) {
    }
}
