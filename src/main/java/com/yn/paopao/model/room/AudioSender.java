/*
 * Carries a single int uid as a Parcelable. The uid is set at construction or through setUid and
 * read back with getUid.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioSender implements Parcelable {
    private int uid;
    public AudioSender(int uid) {
        this.uid = uid;
    }

    /**
     * Reads the one int that writeToParcel writes; a Parcel holds no field names, so both methods
     * must keep the same order and types.
     */
    protected AudioSender(Parcel in) {
        uid=in.readInt();
    }

    public static final Creator<AudioSender> CREATOR = new Creator<AudioSender>() {
        @Override
        public AudioSender createFromParcel(Parcel in) {
            return new AudioSender(in);
        }

        @Override
        public AudioSender[] newArray(int size) {
            return new AudioSender[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
