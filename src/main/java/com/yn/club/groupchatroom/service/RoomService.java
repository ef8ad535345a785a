/*
 * Keeps the user's chat room session running as a foreground service. start passes the signal
 * account and room details, and onStartCommand joins that room. An Intent with the stop action
 * instead leaves the room and stops the service. Three room status handlers are registered with
 * the shared RoomControl in onCreate and unregistered in onDestroy. A logout event on the bus also
 * stops the service.
 */
package com.yn.club.groupchatroom.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.util.ObjectsCompat;
import android.util.Log;

import com.pelvelio.www.utillibrary.StringUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.manager.room.handler.CollectNotifyHandler;
import com.yn.club.groupchatroom.manager.room.handler.MinimizeViewHandler;
import com.yn.club.groupchatroom.manager.room.handler.RoomEnterRecordHander;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.usercenter.event.LoginOutEvent;

public class RoomService extends Service {

    public RoomService() {
    }

    public static final String INTENT_ACTION_STOP = "Intent_action_stop";

    private static String TAG = "RoomService";


    /**
     * 聊天室控制类
     */
    private RoomControl mRoomControl;
    private CollectNotifyHandler mCollectNotifyHandler;
    private RoomEnterRecordHander mEnterRoomRecordHandler;
    private MinimizeViewHandler mMinimizeViewHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: executed");
        // RoomControlManager provides the shared room control. Handlers are attached to it here in
        // onCreate, before any join request is handled.
        mRoomControl = RoomControlManager.getInstance();
        registerRoomStatusListener();
        // Registers on the bus so onUserLoginOut receives LoginOutEvent. It is unregistered in
        // onDestroy.
        BusProvider.getInstance().register(this);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe
    public void onUserLoginOut(LoginOutEvent event) {
        // Stopping the service leads to onDestroy, which leaves the room and releases the room
        // control.
        stopSelf();
    }

    private void startForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent nfIntent = new Intent(this, RoomActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0); // 设置PendingIntent

        // The title and text both use the current room name from RoomDetailManager, so this should
        // run after the room details are set. Tapping the notification opens RoomActivity.
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext()) // 获取构建
                .setContentTitle(RoomDetailManager.getInstance().getRoomName()) // 设置下拉列表中的标题
                .setContentText(String.format("您已加入%s房间", RoomDetailManager.getInstance().getRoomName())) // 设置上下文内容
                .setSmallIcon(R.mipmap.ic_popo_launcher) // 设置小图标图标
                .setContentIntent(pendingIntent) // 设置PendingIntent
                .setDefaults(8)
                .setVibrate(new long[]{0});
        builder.setSound(null);

        // On Android O and later, a notification must belong to a channel. This one is created
        // with lights, vibration and sound turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "com.yn.club";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "roomService",
                    NotificationManager.IMPORTANCE_DEFAULT);

            builder.setChannelId(CHANNEL_ID);

            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        Notification notification = builder.build(); // 获取构建好的Notification

        // Must be called after startForegroundService, because on Android O and later the system
        // requires the service to enter the foreground shortly after it starts.
        startForeground(110, notification);
    }

    public static final String DATA_ACCOUNT = "data_account";
    public static final String DATA_ROOM_DETAIL = "data_room_detail";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // An Intent with no action is a join request. Nothing happens unless room details are
            // present, and the account is passed on even when it is null.
            if (StringUtil.isEmpty(action)) {
                RoomSignalAccount roomSignalAccount = intent.getParcelableExtra(DATA_ACCOUNT);
                RoomDetail roomDetail = intent.getParcelableExtra(DATA_ROOM_DETAIL);
                if (roomDetail != null) {
                    joinRoom(roomSignalAccount, roomDetail);
                }
            } else if (action.equals(INTENT_ACTION_STOP)) {
                if (mRoomControl.isInRoom()) {
                    mRoomControl.leaveRoom();
                }
                // Stops the service with the application context, which then runs onDestroy.
                RoomService.stop(PPApplication.getInstance());
            }
        }
        // START_STICKY lets the system restart the service with a null Intent, which the null
        // check above handles.
        return START_STICKY;
    }


    private void joinRoom(RoomSignalAccount account, RoomDetail roomDetail) {

        // Room ids are compared as strings. If the current room is "12" and the details have id
        // 12, no rejoin happens. For id 15, the old room is left before joining the new one.
        if (mRoomControl.isInRoom()) {
            if (!ObjectsCompat.equals(mRoomControl.getCurrentRoomId(), String.valueOf(roomDetail.getId()))) {
                mRoomControl.leaveRoom();
                mRoomControl.joinRoom(account, String.valueOf(roomDetail.getId()), roomDetail);
            }
        } else {
            mRoomControl.joinRoom(account, String.valueOf(roomDetail.getId()), roomDetail);
        }

        // Runs on every join request, even for the same room, so the notification is rebuilt with
        // the current room name each time.
        startForeground();
    }


    private void registerRoomStatusListener() {
        // The null checks register each handler only once, even if this method is called again.
        if (mCollectNotifyHandler == null) {
            mCollectNotifyHandler = new CollectNotifyHandler();
            mRoomControl.registerRoomStatusListener(mCollectNotifyHandler);
        }
        if (mEnterRoomRecordHandler == null) {
            mEnterRoomRecordHandler = new RoomEnterRecordHander();
            mRoomControl.registerRoomStatusListener(mEnterRoomRecordHandler);
        }

        if (mMinimizeViewHandler == null) {
            mMinimizeViewHandler = new MinimizeViewHandler();
            mRoomControl.registerRoomStatusListener(mMinimizeViewHandler);
        }
    }


    private void unregisterRoomStatusListener() {
        mRoomControl.unRegisterRoomStatusListener(mCollectNotifyHandler);
        mRoomControl.unRegisterRoomStatusListener(mEnterRoomRecordHandler);
        mRoomControl.unRegisterRoomStatusListener(mMinimizeViewHandler);
    }


    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: leaveRoom");
        // Leaves the room first, then releases the room control, then detaches the handlers.
        mRoomControl.leaveRoom();
        mRoomControl.destory();
        unregisterRoomStatusListener();
        BusProvider.getInstance().unregister(this);
    }


    /**
     * Uses the application context, so callers need no Context. On Android O and later it calls
     * startForegroundService, and any exception is printed, not thrown.
     */
    public static void start(RoomSignalAccount account, RoomDetail roomDetail) {
        try {
            Intent intent = new Intent(PPApplication.getInstance().getApplicationContext(), RoomService.class);
            intent.putExtra(DATA_ACCOUNT, account);
            intent.putExtra(DATA_ROOM_DETAIL, roomDetail);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PPApplication.getInstance().getApplicationContext().startForegroundService(intent);
            } else {
                PPApplication.getInstance().getApplicationContext().startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stopping the service runs onDestroy, which leaves the current room.
     */
    public static void stop(Context context) {

        Intent intent = new Intent(context, RoomService.class);
        context.stopService(intent);
    }

}
