/*
 * Wraps one room signal: a type code t, a content object c, the sending account, and a flag for
 * whether to animate. The nested content and account are written and read as Parcelables, so the
 * whole message can pass between components in one piece.
 */
package com.yn.club.base.compent.liveStream.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.base.model.BaseBean;

public class RoomSignalMessage extends BaseBean implements Parcelable {
    private String t;
    private RoomSignalMessageContent c;
    private RoomSignalAccount source;//发送消息用户的信息
    /**
     * Defaults to true both for the no-arg constructor and for field initialization. The Parcel
     * constructor then overwrites it with the value that was written.
     */
    private boolean isShowAnimation = true;



    public RoomSignalMessage() {
    }


    protected RoomSignalMessage(Parcel in) {
        t = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can instantiate it.
        // The read order c, then source, must match writeParcelable in writeToParcel.
        c = in.readParcelable(RoomSignalMessageContent.class.getClassLoader());
        source = in.readParcelable(RoomSignalAccount.class.getClassLoader());
        isShowAnimation = in.readByte() != 0;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public RoomSignalMessageContent getC() {
        return c;
    }

    /**
     * Returns this so content can be set while building the message inline.
     */
    public RoomSignalMessage setC(RoomSignalMessageContent c) {
        this.c = c;
        return this;
    }
    /**
     * Still written to and read from the Parcel, so the sender survives a round trip despite the
     * deprecation.
     */
    @Deprecated
    public RoomSignalAccount getSource() {
        return source;
    }
    @Deprecated
    public void setSource(RoomSignalAccount source) {
        this.source = source;
    }

    public void setShowAnimation(boolean showAnimation) {
        isShowAnimation = showAnimation;
    }

    public boolean isShowAnimation() {
        return isShowAnimation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(t);
        dest.writeParcelable(c, flags);
        dest.writeParcelable(source, flags);
        // A single byte 1/0. Reading treats any non-zero byte as true.
        dest.writeByte((byte) (isShowAnimation ? 1 : 0));
    }

    public static final Creator<RoomSignalMessage> CREATOR = new Creator<RoomSignalMessage>() {
        @Override
        public RoomSignalMessage createFromParcel(Parcel in) {
            return new RoomSignalMessage(in);
        }

        @Override
        public RoomSignalMessage[] newArray(int size) {
            return new RoomSignalMessage[size];
        }
    };

    @Override
    public String toString() {
        return "RoomSignalMessage{" +
                "t='" + t + '\'' +
                ", c=" + c +
                ", source=" + source +
                ", isShowAnimation=" + isShowAnimation +
                '}';
    }
}
