/*
 * Mutable share card with id, title, content, thumb and an int subtype, made Parcelable so it can
 * travel in intents. writeToParcel stores the whole object as one fastjson string instead of
 * writing each field, and CREATOR parses that string back. The two must stay paired. The fields
 * round-trip through the public getters and setters.
 */
package com.yn.club.rq.sharecontact;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

/**
 * Share card sent in chat (stored by greenDAO): subtype 1-3 a post, 4 a user, 5 a live room; id is the target.
 */
public class ShareImageTextMessageInfo implements Parcelable {
    private String id;
    private String title;
    private String content;
    private String thumb;
    private int subtype;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public int getSubtype() { return subtype; }
    public void setSubtype(int subtype) { this.subtype = subtype; }

    /**
     * 0 because no file descriptors are written; the flags argument below is not needed for a
     * single string.
     */
    @Override public int describeContents() { return 0; }
    /**
     * Every field goes through fastjson's bean mapping, so a field added without a getter and
     * setter would not survive the parcel.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
    public static final Creator<ShareImageTextMessageInfo> CREATOR = new Creator<ShareImageTextMessageInfo>() {
        @Override public ShareImageTextMessageInfo createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), ShareImageTextMessageInfo.class); }
        @Override public ShareImageTextMessageInfo[] newArray(int size) { return new ShareImageTextMessageInfo[size]; }
    };
}
