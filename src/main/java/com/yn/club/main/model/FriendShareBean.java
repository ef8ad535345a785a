package com.yn.club.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

/**
 * Share card of a post: title, text, picture and link.
 */
public class FriendShareBean implements Parcelable {
    private String title;
    private String content;
    private String img;
    private String url;
    private String thumb;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
    public static final Creator<FriendShareBean> CREATOR = new Creator<FriendShareBean>() {
        @Override public FriendShareBean createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), FriendShareBean.class); }
        @Override public FriendShareBean[] newArray(int size) { return new FriendShareBean[size]; }
    };
}
