/*
 * Turns incoming IM messages into system notifications while the app is in the background. The
 * eagerly created singleton registers itself as an observer of MessageEvent; update forwards each
 * TIMMessage to PushNotify. PushNotify skips the app's own messages, muted messages, unparsable
 * messages and the "hide" sender. It turns voice-call custom messages into an AudioEvent instead
 * of a notification. Otherwise it picks a target screen from the sender id and posts a
 * notification under one fixed id. Two counters are shared across calls: one supplies
 * PendingIntent request codes, the other the badge number.
 */
package com.yn.club.base.compent.im.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.message.ui.activity.MessageActivity;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.FriendRelationShipActivity;
import com.yn.paopao.event.AudioEvent;
import com.yn.paopao.manager.AudioPhoneMusicManager;
import com.yn.paopao.model.chat.CusVoiceModelWrapper;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.tecentim.model.MessageFactory;
import com.yn.paopao.tecentim.utils.Foreground;

import java.util.Observable;
import java.util.Observer;

public class PushUtil implements Observer {

    /**
     * Every notification is posted under this id, so each new one replaces the previous one in the
     * tray.
     */
    private final int pushId = 1;
    private static final String TAG = "PushUtil";
    /**
     * Created at class load, so the observer registration in the constructor happens as soon as
     * getInstance is first called.
     */
    private static PushUtil instance = new PushUtil();
    /**
     * Incremented once per posted notification and shown as its number; nothing in this class
     * resets it.
     */
    private static int pushNum = 0;
    /**
     * Used as the PendingIntent request code, so each notification gets a distinct PendingIntent
     * instead of FLAG_UPDATE_CURRENT overwriting the extras of an earlier one.
     */
    private int megTag = 0;

    /**
     * 获取PushUtil实例
     *
     * @return 推送帮助类
     */
    public static PushUtil getInstance() {
        return instance;
    }

    private PushUtil() {
        //注册消息推送监听
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * 推送通知
     *
     * @param message 新消息
     */
    private void PushNotify(final TIMMessage message) {
        //判断应用是否处于后台
        if (message != null && !Foreground.get().isForeground()) {
            // Reached only when the app is in the background; only group and one-to-one
            // conversations qualify.
            if ((message.getConversation().getType() == TIMConversationType.Group
                    || message.getConversation().getType() == TIMConversationType.C2C)) {
                // Messages sent by this account never notify.
                if (!message.isSelf()) {
                    //获取消息接收选项
                    TIMGroupReceiveMessageOpt opt = message.getRecvFlag();
                    // A conversation set to receive without notifying is skipped.
                    if (opt != TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
                        final Message msg = MessageFactory.getMessage(message);
                        // Messages the factory can't wrap are dropped.
                        if (msg == null)
                            return;
                        if ("hide".equals(msg.getSender())) {
                            return;
                        }
                        // Voice-call custom messages never produce a notification; they return
                        // after handling.
                        if (msg instanceof CustomMessage) {
                            if (((CustomMessage) msg).getModel() instanceof CusVoiceModelWrapper) {
                                int type = ((CusVoiceModelWrapper) ((CustomMessage) msg).getModel()).getData().getCall_status();
                                // A non-zero call status stops the playing ring and posts an
                                // AudioEvent carrying the channel id and that status; status 0 is
                                // dropped silently.
                                if (type != 0) {
                                    AudioPhoneMusicManager.getInstance().stopPlay();
                                    BusProvider.getInstance().post(new AudioEvent(((CusVoiceModelWrapper) ((CustomMessage) msg).getModel()).getData().getChannel_id(), type));
                                }
                                return;
                            }
                        }
                        // Incremented before building the intent, so the first notification uses
                        // request code 1.
                        megTag++;
                        Intent intent = null;
                        // The sender id selects the screen opened on tap. For example, "kf" opens
                        // ChatActivity with iskf 0 and "sys" opens it with iskf 1. Any unlisted
                        // sender opens a one-to-one chat without the iskf extra.
                        switch (message.getSender()) {
                            case "order":
                                intent = new Intent(PPApplication.getInstance(), MainActivity.class);
                                break;
                            case "kf":
                                intent = new Intent(PPApplication.getInstance(), ChatActivity.class);
                                intent.putExtra("identify", message.getSender());
                                intent.putExtra("type", TIMConversationType.C2C);
                                intent.putExtra("avater", "");
                                intent.putExtra("iskf", 0);
                                break;
                            case "sys":
                                intent = new Intent(PPApplication.getInstance(), ChatActivity.class);
                                intent.putExtra("identify", message.getSender());
                                intent.putExtra("type", TIMConversationType.C2C);
                                intent.putExtra("avater", "");
                                intent.putExtra("iskf", 1);
                                break;
                            case "sys_dy":
                                intent = new Intent(PPApplication.getInstance(), MessageActivity.class);
                                intent.putExtra("identify", message.getSender());
                                intent.putExtra("type", TIMConversationType.C2C);
                                intent.putExtra("avater", "");
                                break;
                            case "make_friends":
                                intent = new Intent(PPApplication.getInstance(), FriendRelationShipActivity.class);
                                break;
                            case "dynamic_topic":
                                intent = new Intent(PPApplication.getInstance(), TopicDetailActivity.class);
                                intent.putExtra("topic", "");
                                break;
                            default:
                                intent = new Intent(PPApplication.getInstance(), ChatActivity.class);
                                intent.putExtra("identify", message.getSender());
                                intent.putExtra("type", TIMConversationType.C2C);
                                intent.putExtra("avater", "");
                                break;
                        }
                        String name;
                        // The sender's profile nickname is preferred; a missing profile or an
                        // empty nickname falls back to the raw sender id.
                        if (msg.getMessage().getSenderProfile() == null || TextUtils.isEmpty(msg.getMessage().getSenderProfile().getNickName())) {
                            name = msg.getSender();
                        } else {
                            name = msg.getMessage().getSenderProfile().getNickName();
                        }
                        String summary = msg.getSummary();
                        //发起通知

                        NotificationManager manager = (NotificationManager) PPApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                        final NotificationCompat.Builder builder = new NotificationCompat.Builder(PPApplication.getInstance());
                        // Channels exist only from Android O; the id "1" must match setChannelId
                        // below, and creating an existing channel again adds no new one.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            String channelId = "1";
                            String channelName = "channel_name";
                            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                            manager.createNotificationChannel(channel);
                        }
                        // Brings an existing instance of the target activity to the top instead of
                        // stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        PendingIntent pendingIntent = PendingIntent.getActivity(PPApplication.getInstance(), megTag,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        builder.setContentTitle(name)
                                .setContentText(summary)
                                .setContentIntent(pendingIntent)
                                .setNumber(++pushNum)
                                .setChannelId("1")
                                .setTicker(name + ":" + summary)
                                .setWhen(System.currentTimeMillis())
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setSmallIcon(R.mipmap.ic_popo_launcher);
                        Notification notification = builder.build();
                        // The notification is removed when the user taps it.
                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                        manager.notify(pushId, notification);
                    }
                }
            }
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        // Only TIMMessage arguments from MessageEvent are handled; other notifications are
        // ignored.
        if (o instanceof MessageEvent) {
            if (arg instanceof TIMMessage) {
                TIMMessage message = (TIMMessage) arg;
                if (message != null) {
                    PushNotify(message);
                }
            }
        }
    }
}
