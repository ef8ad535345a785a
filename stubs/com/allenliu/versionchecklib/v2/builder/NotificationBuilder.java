// Stand-in for VersionCheckLib (AllenVersionChecker 2.x; not served by any registry here): only what the app calls.
package com.allenliu.versionchecklib.v2.builder;

/** How the download-progress notification looks. */
public class NotificationBuilder {
    int icon = android.R.drawable.stat_sys_download;
    String contentTitle;
    String contentText;
    boolean ringtone;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    /** Whether the notification sounds when the download starts. */
    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }
}
