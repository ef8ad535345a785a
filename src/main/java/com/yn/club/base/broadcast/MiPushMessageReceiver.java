/*
 * Handles Xiaomi push callbacks. A tapped notification starts the main screen in a new task,
 * passing on the msgid extra when present and always an isNo flag of true. A successful register
 * result hands the registration id to the Tencent IM SDK as an offline push token, and the
 * application then records the id. Arrival callbacks do nothing.
 */
package com.yn.club.base.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.yn.club.base.PPApplication;
import com.yn.club.main.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MiPushMessageReceiver extends PushMessageReceiver {
    private final String TAG = "MiPushMessageReceiver";

    private String mRegId;



    @Override
    public void onNotificationMessageClicked(Context context,MiPushMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // Starting an activity from a non-activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (null != message) {
            //如果message不为空
            Map map = message.getExtra();
            if (null != map && map.containsKey("msgid")) {
                //如果map不为空并且包含key为msgid的值
                intent.putExtra("msgid", (String) map.get("msgid"));
                for (String key : (Set<String>) map.keySet()) {
                    Log.d("debug", "key = " + key + ",value = " + map.get(key));
                }
            }
        } else {
            Log.d("message", "message null");
        }
        intent.putExtra("isNo",true);
        context.startActivity(intent);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // A result code of 0 means success. On failure, mRegId keeps whatever it held before.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;

                TIMOfflinePushToken token = new TIMOfflinePushToken(4199L, mRegId);
                TIMManager.getInstance().setOfflinePushToken(token, null);
            }
        }
        // Runs for every command result, so a failed or unrelated command passes on the earlier
        // id, or null if none has arrived on this instance.
        PPApplication.getInstance().setMiPushId(mRegId);
    }


    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
