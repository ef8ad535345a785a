/*
 * A Parcelable with no fields, so only its type carries the signal, and parcelling writes and
 * reads nothing.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拔管
 */

public class OutRoom implements Parcelable {
    public OutRoom() {
    }

    protected OutRoom(Parcel in) {
    }

    public static final Creator<OutRoom> CREATOR = new Creator<OutRoom>() {
        @Override
        public OutRoom createFromParcel(Parcel in) {
            return new OutRoom(in);
        }

        @Override
        public OutRoom[] newArray(int size) {
            return new OutRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the empty Parcel constructor; any added field must be written here
     * and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
