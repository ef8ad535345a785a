package com.yn.club.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import java.util.List;

/**
 * One post of the feed. cell_type 1 marks the row of recommended users (recommend_user_list).
 */
public class FriendshipFocusOnItemBean implements Parcelable {
    private String id;
    private String uid;
    private String avatar;
    private String nick_name;
    private String sex;
    private boolean is_attention;
    private boolean is_online;
    private String in_channel_id;
    private String msg;
    private String tag;
    private String tag_img;
    private String publish_time;
    private boolean is_like;
    private String like_count;
    private String comment_count;
    private String repost_count;
    private String type;
    private String video_path;
    private String video_cover;
    private String video_time;
    private String voice_path;
    private List<String> image;
    private List<String> imgs;
    private FriendShareBean share;
    private FriendRepostBean repost;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public boolean isIs_attention() { return is_attention; }
    public void setIs_attention(boolean is_attention) { this.is_attention = is_attention; }
    public boolean isIs_online() { return is_online; }
    public void setIs_online(boolean is_online) { this.is_online = is_online; }
    public String getIn_channel_id() { return in_channel_id; }
    public void setIn_channel_id(String in_channel_id) { this.in_channel_id = in_channel_id; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getTag_img() { return tag_img; }
    public void setTag_img(String tag_img) { this.tag_img = tag_img; }
    public String getPublish_time() { return publish_time; }
    public void setPublish_time(String publish_time) { this.publish_time = publish_time; }
    public boolean isIs_like() { return is_like; }
    public void setIs_like(boolean is_like) { this.is_like = is_like; }
    public String getLike_count() { return like_count; }
    public void setLike_count(String like_count) { this.like_count = like_count; }
    public String getComment_count() { return comment_count; }
    public void setComment_count(String comment_count) { this.comment_count = comment_count; }
    public String getRepost_count() { return repost_count; }
    public void setRepost_count(String repost_count) { this.repost_count = repost_count; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getVideo_path() { return video_path; }
    public void setVideo_path(String video_path) { this.video_path = video_path; }
    public String getVideo_cover() { return video_cover; }
    public void setVideo_cover(String video_cover) { this.video_cover = video_cover; }
    public String getVideo_time() { return video_time; }
    public void setVideo_time(String video_time) { this.video_time = video_time; }
    public String getVoice_path() { return voice_path; }
    public void setVoice_path(String voice_path) { this.voice_path = voice_path; }
    public List<String> getImage() { return image; }
    public void setImage(List<String> image) { this.image = image; }
    public List<String> getImgs() { return imgs; }
    public void setImgs(List<String> imgs) { this.imgs = imgs; }
    public FriendShareBean getShare() { return share; }
    public void setShare(FriendShareBean share) { this.share = share; }
    public FriendRepostBean getRepost() { return repost; }
    public void setRepost(FriendRepostBean repost) { this.repost = repost; }

    public static class recommendUser {
        public String id;
        public String avatar;
        public String nick_name;
        public String sex;
        public String age;
        public String personality_signature;
        /** "1" when followed, "0" otherwise. */
        public String is_attention;
    }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(JSON.toJSONString(this)); }
    public static final Creator<FriendshipFocusOnItemBean> CREATOR = new Creator<FriendshipFocusOnItemBean>() {
        @Override public FriendshipFocusOnItemBean createFromParcel(Parcel source) { return JSON.parseObject(source.readString(), FriendshipFocusOnItemBean.class); }
        @Override public FriendshipFocusOnItemBean[] newArray(int size) { return new FriendshipFocusOnItemBean[size]; }
    };

    public int cell_type;
    public List<recommendUser> recommend_user_list;

}
