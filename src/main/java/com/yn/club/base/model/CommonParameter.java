/*
 * A plain bean of eight text fields, with no logic. Every field, timestamp included, is held as a
 * String, and nothing here fills or checks the values, so unset fields stay null. The getters and
 * setters keep the underscores of the field names, such as getPackage_name and getLogin_uid, so
 * tools that derive property names from accessors see the same keys as the fields.
 */
package com.yn.club.base.model;

/**
 * H5 页面取用的公共参数（与签名请求的公共参数同名）
 */
public class CommonParameter {
    private String timezone;
    private String udid;
    private String package_name;
    private String app_version;
    /**
     * Kept as text rather than a number, like every other field here.
     */
    private String timestamp;
    private String channel;
    private String platform;
    /**
     * A String like the rest; an unset value stays null rather than 0.
     */
    private String login_uid;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getLogin_uid() {
        return login_uid;
    }

    public void setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
    }
}
