// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** An offline push for the app's own notification; this in-process stand-in never receives one. */
public class TIMOfflinePushNotification {
    private final String title;
    private final String content;

    TIMOfflinePushNotification(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void doNotify(Context context, int iconId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        Notification n = new Notification.Builder(context).setSmallIcon(iconId)
                .setContentTitle(title).setContentText(content).setAutoCancel(true).build();
        nm.notify(content == null ? 0 : content.hashCode(), n);
    }
}
