/*
 * Handles JPush SDK broadcasts. A custom message is parsed as JSON into a JpushModel and shown as
 * a local notification; tapping it opens a screen chosen from the model's jump type and URL. For
 * an opened SDK notification, the extra JSON is parsed and its jump type and URL go to
 * BannerUtils. Registration, received-notification and connection actions are only logged, as is
 * any other action.
 */
package com.yn.club.base.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.LogUtils;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.model.JpushModel;
import com.yn.paopao.model.config.ConfigH5Model;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    /**
     * Looked up on the first broadcast this instance receives and reused for later ones.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            LogUtils.log("onReceive - " + intent.getAction() + ", extras: " + bundle.toString());
        }

        // Actions are compared in turn and the first match wins. Only the custom-message and
        // opened-notification branches do more than log.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            LogUtils.log("JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.log("接受到推送下来的自定义消息");
            createNoti(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.log("接受到推送下来的通知");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.log("用户点击打开了通知");
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            LogUtils.log("JPUSH CONNECTION " + JPushInterface.getRegistrationID(context));
        } else {
            LogUtils.log("Unhandled intent - " + intent.getAction());
        }
    }

    private void createNoti(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // An absent or empty value ends here without a notification.
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE); //message里是自定义数据
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtils.log("extras" + (" : " + message));

        // Any exception while parsing or building is printed and dropped, so a malformed payload
        // just produces no notification.
        try {
            JpushModel jpushHeadsUpModel = JSON.parseObject(message, JpushModel.class);
            if (jpushHeadsUpModel == null) {
                return;
            }

            NotificationManager manager = (NotificationManager) PPApplication.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // On Android 8.0 and later a notification is shown only on an existing channel.
            // Creating channel "1" again on each message does not make a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("1", "channel_name", NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder notification = new NotificationCompat.Builder(PPApplication.getInstance());

            // The URL reaches getNotiIntent both inside the model and as a separate argument; only
            // jump type 3 reads the separate one.
            Intent intent = getNotiIntent(context, jpushHeadsUpModel, jpushHeadsUpModel.getJump_url());
            // An existing instance of the target activity is reused and the screens above it are
            // closed, instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT: a later notification to the same screen brings its own extras.
            PendingIntent notificationPendingIntent = PendingIntent.getActivity(
                    PPApplication.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // setDefaults(-1) turns on every default: sound, vibration and lights.
            notification.setContentTitle(jpushHeadsUpModel.getTitle())
                    .setContentText(jpushHeadsUpModel.getContent())
                    .setChannelId("1")
                    .setContentIntent(notificationPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(-1)
                    .setSmallIcon(R.mipmap.ic_popo_launcher);
            Notification notice = notification.build();
            // Auto-cancel removes the notification once the user taps it.
            notice.flags |= Notification.FLAG_AUTO_CANCEL;
            // 开启通知
            NotificationManager mNotificationManager = (NotificationManager) PPApplication.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1 means each new message replaces the previous notification rather than
            // adding another.
            mNotificationManager.notify(
                    1, notice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the tap target by jump type. Type 1 opens the URL in SharedWebActivity, type 2 hands
     * it to any app that can view it, and type 3 reads a route such as name?key=value or a bare
     * tab name. Any other type opens the main screen. Most branches add an is_from_noti value that
     * differs by target.
     */
    @NonNull
    private Intent getNotiIntent(Context context, JpushModel jpushModel, String jpushHeadsUpNotificationUri) {
        switch (jpushModel.getJump_type()) {
            case 1:
                ConfigH5Model model = new ConfigH5Model();
                model.setName("");
                model.setUrl(jpushModel.getJump_url());
                Intent webIntent = new Intent(context, SharedWebActivity.class);
                webIntent.putExtra(Constant.KEY_OBJECT, model);
                webIntent.putExtra("is_from_noti",0);
                return webIntent;
            case 2:

                Uri uri = Uri.parse(jpushModel.getJump_url());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                return intent;
            case 3:
                // Splits on a literal question mark. For example, "user?uid=42" gives ["user",
                // "uid=42"], while "tab_hot" gives one element and takes the bare-name branch.
                String[] split = jpushHeadsUpNotificationUri.split("\\?");
                if (split.length > 1) {
                    if ("user".equals(split[0])) {
                        if (split[1].contains("=")) {
                            Intent webUserIntent = new Intent(context, PersonalHomePagerActivity.class);
                            // With limit -1, "uid=" yields an empty string instead of an
                            // out-of-range index. For "a=b=c" only "b" is passed on.
                            webUserIntent.putExtra(Constant.KEY_WORD, split[1].split("=", -1)[1]);
                            webUserIntent.putExtra("is_from_noti",1);
                            return webUserIntent;
                        }
                    }else if("channel".equals(split[0])){
                        // A channel route with a value opens the main screen with that value and
                        // tag 3. Without '=', it opens the main screen with tag 2.
                        if (split[1].contains("=")) {
                            Intent webChannelIntent = new Intent(context, MainActivity.class);
                            webChannelIntent.putExtra(Constant.KEY_WORD, split[1].split("=", -1)[1]);
                            webChannelIntent.putExtra("is_from_noti",3);
                            return webChannelIntent;
                        }else {
                            Intent intent3 = new Intent(context, MainActivity.class);
                            intent3.putExtra("is_from_noti",2);
                            return intent3;
                        }
                    }
                    else if ("dynamic_topic".equals(split[0])){
                        // The topic screen gets the notification title as its topic, not anything
                        // from the route.
                        Intent topicIntent = new Intent(context, TopicDetailActivity.class);
                        topicIntent.putExtra("topic", jpushModel.getTitle());
                        return topicIntent;
                    } else {
                        Intent intent3 = new Intent(context, MainActivity.class);
                        intent3.putExtra("is_from_noti",2);
                        return intent3;
                    }


                } else {
                    Intent intent3 = new Intent(context, MainActivity.class);
                    intent3.putExtra("is_from_noti",2);

                    // Tab names map to KEY_ID 0 to 3. Any other bare value opens the main screen
                    // with no tab extra.
                    if("tab_home".equals(jpushHeadsUpNotificationUri)){
                        intent3.putExtra(Constant.KEY_ID,0);
                    }else if("tab_hot".equals(jpushHeadsUpNotificationUri)) {
                        intent3.putExtra(Constant.KEY_ID,1);
                    } else if ("tab_im".equals(jpushHeadsUpNotificationUri)) {
                        intent3.putExtra(Constant.KEY_ID,2);
                    } else if ("tab_mine".equals(jpushHeadsUpNotificationUri)) {
                        intent3.putExtra(Constant.KEY_ID,3);
                    }
                    return intent3;
                }
                // "user" without a parameter falls through to the main screen
            default:
                Intent intent2 = new Intent(context, MainActivity.class);
                intent2.putExtra("is_from_noti",2);
                return intent2;
        }
    }

    /**
     * Takes the JSON from EXTRA_EXTRA and hands its jump type and URL to BannerUtils with the
     * receiver's context. A missing bundle, an empty value, a null parse result or a thrown
     * exception each end without calling BannerUtils.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String message = bundle.getString(JPushInterface.EXTRA_EXTRA); //extra里是自定义数据
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtils.log("extras" + (" : " + message));
        try {
            JpushModel jpushModel = JSON.parseObject(message, JpushModel.class);
            if (jpushModel == null) {
                return;
            }
            BannerUtils.setListener(jpushModel.getJump_type(), jpushModel.getJump_url(), context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
