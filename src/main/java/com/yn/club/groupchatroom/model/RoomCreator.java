/*
 * Adds no fields of its own to RoomMicroHolder and hands all parcel writing and reading to the
 * parent. It exists as a distinct Parcelable type, and its CREATOR lets readParcelable rebuild a
 * RoomCreator rather than the parent type.
 */
package com.yn.club.groupchatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;

public class RoomCreator extends RoomMicroHolder implements Parcelable {

    public RoomCreator() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected RoomCreator(Parcel in) {
        super(in);
    }

    public static final Creator<RoomCreator> CREATOR = new Creator<RoomCreator>() {
        @Override
        public RoomCreator createFromParcel(Parcel source) {
            return new RoomCreator(source);
        }

        @Override
        public RoomCreator[] newArray(int size) {
            return new RoomCreator[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
