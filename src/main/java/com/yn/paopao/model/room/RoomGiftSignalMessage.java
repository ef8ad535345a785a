/*
 * Carries one RoomSignalMessage as a Parcelable so it can pass between Android components. The
 * single field is written with writeParcelable and read with readParcelable, so the wrapped
 * object's own Parcelable code decides its format, and a null message round-trips as null. CREATOR
 * rebuilds instances through the protected Parcel constructor.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;

public class RoomGiftSignalMessage implements Parcelable {


    private RoomSignalMessage message;

    public RoomGiftSignalMessage(RoomSignalMessage message) {
        this.message = message;
    }

    public RoomSignalMessage getMessage() {
        return message;
    }

    public void setMessage(RoomSignalMessage message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.message, flags);
    }

    protected RoomGiftSignalMessage(Parcel in) {
        // RoomSignalMessage's class loader is passed so the nested type can be found when
        // unmarshalling.
        this.message = in.readParcelable(RoomSignalMessage.class.getClassLoader());
    }

    public static final Creator<RoomGiftSignalMessage> CREATOR = new Creator<RoomGiftSignalMessage>() {
        @Override
        public RoomGiftSignalMessage createFromParcel(Parcel source) {
            return new RoomGiftSignalMessage(source);
        }

        @Override
        public RoomGiftSignalMessage[] newArray(int size) {
            return new RoomGiftSignalMessage[size];
        }
    };
}
