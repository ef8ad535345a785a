/*
 * Carries call_type, channel_id, call_status, call_duration and uid as mutable fields. It is
 * serializable through Java serialization and can also be built from an Android Parcel.
 */
package com.yn.paopao.model.chat;

import android.os.Parcel;

import java.io.Serializable;

public class CusVoiceModel implements Serializable {

    private int call_type;
    private String channel_id;
    private int call_status;
    private int call_duration;
    private String uid;

    /**
     * Leaves the ints at 0 and the strings null until setters run.
     */
    public CusVoiceModel() {
    }

    /**
     * Reads int, String, int, int, String in field order; Parcel values carry no names, so the
     * writer must use the same types in the same order or every later field shifts.
     */
    protected CusVoiceModel(Parcel in) {
        call_type = in.readInt();
        channel_id = in.readString();
        call_status = in.readInt();
        call_duration = in.readInt();
        uid = in.readString();
    }

    public int getCall_type() {
        return call_type;
    }

    public void setCall_type(int call_type) {
        this.call_type = call_type;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public int getCall_status() {
        return call_status;
    }

    public void setCall_status(int call_status) {
        this.call_status = call_status;
    }

    public int getCall_duration() {
        return call_duration;
    }

    public void setCall_duration(int call_duration) {
        this.call_duration = call_duration;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
