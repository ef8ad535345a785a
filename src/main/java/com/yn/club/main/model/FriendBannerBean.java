package com.yn.club.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

/**
 * Banner of the feed header; jump_type is a number in text.
 */
public class FriendBannerBean implements Parcelable {
    private String id;
    private String title;
    private String tag_name;
    private String pic_path;
    private String jump_type;
    private String jump_url;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTag_name() { return tag_name; }
    public void setTag_name(String tag_name) { this.tag_name = tag_name; }
    public String getPic_path() { return pic_path; }
    public void setPic_path(String pic_path) { this.pic_path = pic_path; }
    public String getJump_type() { return jump_type; }
    public void setJump_type(String jump_type) { this.jump_type = jump_type; }
    public String getJump_url() { return jump_url; }
    public void setJump_url(String jump_url) { this.jump_url = jump_url; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
    public static final Creator<FriendBannerBean> CREATOR = new Creator<FriendBannerBean>() {
        @Override public FriendBannerBean createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), FriendBannerBean.class); }
        @Override public FriendBannerBean[] newArray(int size) { return new FriendBannerBean[size]; }
    };
}
