package com.yn.club.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import java.util.List;

/**
 * Hot topics of the feed.
 */
public class FriendshipRecommendHotBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean implements Parcelable {
        private String id;
        private String content;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override public ListBean createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), ListBean.class); }
            @Override public ListBean[] newArray(int size) { return new ListBean[size]; }
        };
    }
}
