package com.yn.club.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

/**
 * A followed user who is live in a room.
 */
public class FriendshipFocusOnLiveBean implements Parcelable {
    private int id;
    private String avatar;
    private String nick_name;
    private String in_channel_id;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getIn_channel_id() { return in_channel_id; }
    public void setIn_channel_id(String in_channel_id) { this.in_channel_id = in_channel_id; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
    public static final Creator<FriendshipFocusOnLiveBean> CREATOR = new Creator<FriendshipFocusOnLiveBean>() {
        @Override public FriendshipFocusOnLiveBean createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), FriendshipFocusOnLiveBean.class); }
        @Override public FriendshipFocusOnLiveBean[] newArray(int size) { return new FriendshipFocusOnLiveBean[size]; }
    };
}
