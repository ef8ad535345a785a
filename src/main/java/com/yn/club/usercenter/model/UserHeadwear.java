/*
 * Bean for worn headwear that crosses a Parcel as a single JSON string: writeToParcel serializes
 * the whole bean with fastjson, and CREATOR parses it back.
 */
package com.yn.club.usercenter.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

/**
 * Headwear the user wears: id and its SVGA animation.
 */
public class UserHeadwear implements Parcelable {
    private String id;
    private String svga;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSvga() { return svga; }
    public void setSvga(String svga) { this.svga = svga; }

    @Override public int describeContents() { return 0; }
    /**
     * fastjson reads and writes through the getters and setters, so a new field needs both to
     * survive the round trip.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
    public static final Creator<UserHeadwear> CREATOR = new Creator<UserHeadwear>() {
        @Override public UserHeadwear createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), UserHeadwear.class); }
        @Override public UserHeadwear[] newArray(int size) { return new UserHeadwear[size]; }
    };
}
