/*
 * Foreground service that keeps at most one voice channel joined at a time. start() launches it
 * with a channel id. onStartCommand then shows the ongoing notification, joins that channel
 * through the app's shared EngineThread and registers itself for engine callbacks. mChannelId and
 * mEngineThread record what is joined, so a later start can leave it first and onDestroy can leave
 * it last. The remote-user-joined callback is moved to the main looper before it touches
 * SoundQualityManager.
 */
package com.yn.club.soundquality.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.engine.EngineEventHandlerManager;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.soundquality.event.room.FinishedAcEvent;
import com.yn.club.soundquality.event.room.VoiceDelayEvent;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity;
import com.yn.paopao.global.EngineThread;

/**
 * Keeps a voice-quality call alive in the foreground: joins the call's voice channel on start,
 * reports its delay (VoiceDelayEvent) and leaves it when the service stops. Stopping ends the
 * call, so the call screens are closed (FinishedAcEvent).
 */
public class SoundQualityService extends Service implements EngineEventHandlerManager.EngineEventCallBack {

    public static final String DATA_CHANNEL_ID = "data_channel_id";
    private static final int NOTIFICATION_ID = 111;

    private EngineThread mEngineThread;
    private String mChannelId;

    public static void start(Context context, String channelId) {
        // Uses the application context so the intent does not hold on to the caller.
        Intent intent = new Intent(context.getApplicationContext(), SoundQualityService.class);
        intent.putExtra(DATA_CHANNEL_ID, channelId);
        try {
            // From O on, a service that will call startForeground has to be launched with
            // startForegroundService. The catch swallows the exception the system throws when a
            // start is not allowed, so in that case no call begins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getApplicationContext().startForegroundService(intent);
            } else {
                context.getApplicationContext().startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Context context) {
        // FinishedAcEvent is posted straight away, even if no service was running, so the call
        // screens close either way.
        context.stopService(new Intent(context, SoundQualityService.class));
        BusProvider.getInstance().post(new FinishedAcEvent());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is driven only through start and stop.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs first on every start, because a service started with startForegroundService must
        // enter the foreground promptly or the system fails it.
        startForeground();
        String channelId = intent == null ? null : intent.getStringExtra(DATA_CHANNEL_ID);
        // A repeated start for the channel already joined keeps the call as it is.
        if (!TextUtils.isEmpty(channelId) && !ObjectsCompat.equals(channelId, mChannelId)) {
            // Example: while joined to "a", a start with "b" unregisters and leaves "a" before
            // joining "b". A start with a null or empty id joins nothing and keeps "a".
            leaveChannel();
            mChannelId = channelId;
            mEngineThread = PPApplication.getInstance().getEngineThread();
            mEngineThread.joinChannel(channelId, getUid(), 0);
            mEngineThread.eventHandler().addEventHandler(this);
        }
        // Not sticky: if the process is killed, the system does not restart the service, so a call
        // never resumes on its own.
        return START_NOT_STICKY;
    }

    private static int getUid() {
        try {
            // A null or non-numeric user id makes parseInt throw, and 0 is passed to joinChannel
            // instead.
            return Integer.parseInt(UserManager.getInstance().getUserId());
        } catch (Exception e) {
            return 0;
        }
    }

    private void leaveChannel() {
        // Touches the engine only after a join. The handler is removed before leaving, and
        // mChannelId is cleared in every case so the next start joins again.
        if (mEngineThread != null && mChannelId != null) {
            mEngineThread.eventHandler().removeEventHandler(this);
            mEngineThread.leaveChannel(mChannelId);
        }
        mChannelId = null;
    }

    private void startForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Tapping the notification opens the call screen. FLAG_IMMUTABLE states the PendingIntent
        // mutability that recent Android versions require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, SoundQualityRoomActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentTitle(getString(R.string.app_name))
                .setContentText("语音通话中")
                .setSmallIcon(R.mipmap.ic_popo_launcher)
                .setContentIntent(pendingIntent)
                .setSound(null);
        // From O on, a notification needs a channel. Creating a channel that already exists does
        // not add a second one, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "com.yn.club.soundquality";
            NotificationChannel channel = new NotificationChannel(channelId, "soundQualityService",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            channel.enableVibration(false);
            builder.setChannelId(channelId);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        startForeground(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onRemoteAudioTransportStats(int lat) {
        // Posts one VoiceDelayEvent per stats report, so subscribers get a stream of updates for
        // as long as the call lasts.
        BusProvider.getInstance().post(new VoiceDelayEvent(lat));
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /**
     * The other side joined the call's channel: the call is connected (the engine reports on its own
     * thread, the call state lives on the main thread).
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        new Handler(Looper.getMainLooper()).post(() ->
                SoundQualityManager.getInstance().setTalking(true, String.valueOf(uid)));
    }

    @Override
    public void onUserOffline(int uid, int method) {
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

    @Override
    public void onDestroy() {
        leaveChannel();
        // Passing true also removes the notification when the service leaves the foreground.
        stopForeground(true);
        super.onDestroy();
    }
}
