/*
 * Holds a channel id, title, content, button text and a behavior flag, and moves them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR rebuilds instances from that stream.
 */
package com.yn.club.groupchatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.base.model.BaseBean;

/**
 * 房间开创费用说明
 */
public class RoomCreatableExplain extends BaseBean implements Parcelable {
    private long channel_id;
    private String title;
    private String content;
    /**
     * 0:关闭，1:打开房间
     *
     */
    private int behavior;
    private String button;

    public void setChannel_id(long channel_id) {
        this.channel_id = channel_id;
    }

    public long getChannel_id() {
        return channel_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getButton() {
        return button;
    }

    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }

    public int getBehavior() {
        return behavior;
    }

    public RoomCreatableExplain() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order channel_id, title, content, button, behavior, which
        // differs from the declaration order. The Parcel constructor reads in exactly this order.
        // Swapping button and behavior on one side only would read the int into a string slot and
        // corrupt both values.
        dest.writeLong(this.channel_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.button);
        dest.writeInt(this.behavior);
    }

    protected RoomCreatableExplain(Parcel in) {
        this.channel_id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.button = in.readString();
        this.behavior = in.readInt();
    }

    public static final Creator<RoomCreatableExplain> CREATOR = new Creator<RoomCreatableExplain>() {
        @Override
        public RoomCreatableExplain createFromParcel(Parcel source) {
            return new RoomCreatableExplain(source);
        }

        @Override
        public RoomCreatableExplain[] newArray(int size) {
            return new RoomCreatableExplain[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
