/*
 * Bean for the mount. It has the same id and svga fields as UserHeadwear and uses the same
 * JSON-through-Parcel scheme.
 */
package com.yn.club.usercenter.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

/**
 * Mount the user rides.
 */
public class UserHorse implements Parcelable {
    private String id;
    private String svga;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSvga() { return svga; }
    public void setSvga(String svga) { this.svga = svga; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
    public static final Creator<UserHorse> CREATOR = new Creator<UserHorse>() {
        // Must read exactly the one string that writeToParcel wrote, or any later values in the
        // same parcel would be read out of place.
        @Override public UserHorse createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), UserHorse.class); }
        @Override public UserHorse[] newArray(int size) { return new UserHorse[size]; }
    };
}
