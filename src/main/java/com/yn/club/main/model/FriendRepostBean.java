/*
 * Holds one shared post's fields as strings, flags, string lists and a nested share object, and
 * lets the post be passed between Android components through a Parcel. writeToParcel flattens the
 * fields into a fixed sequence. The Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence, so the two sets of statements form one format. The getters and setters
 * only read and replace fields, without checks or conversion, so counts, ids and times stay as the
 * strings they were given and callers parse them.
 */
package com.yn.club.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FriendRepostBean implements Parcelable {


    /**
     * id : 156
     * uid : 42
     * pic_one : 18272192337403972554.jpg
     * forward_num : 0
     * topic :
     * forward_id : 141
     * comment_other_num : 1
     * address
     * avatar : 54165477c61e8140ab23d398f7eeae9d.jpg
     * nick_name
     * sex : 1
     * is_attention : false
     * msg :
     * tag :
     * publish_time : 1536630630
     * is_like : false
     * like_count : 0
     * comment_count : 1
     * visit_count : 35
     * in_channel_id : 166
     * is_online : false
     * share : {"title":"...","img":"","url":"http://www.baidu.com"}
     * image : [null,null,null,null,null,null,null,null,null,null]
     * imgs : [null,null,null,null,null,null,null,null,null,null]
     * video_path :
     * video_cover : dsfsd.jpg
     * video_time : 10
     * type : 1
     */

    private String id;
    /**
     * Ids, counts and times are held as strings, so no numeric range or format is enforced here;
     * the Parcel string calls write a null and read it back as null.
     */
    private String uid;
    private String pic_one;
    private String forward_num;
    private String topic;
    private String forward_id;
    private String comment_other_num;
    private String address;
    private String avatar;
    private String nick_name;
    private String sex;
    /**
     * The three primitive booleans start false and each travels through the Parcel as one byte, so
     * none of them can be null.
     */
    private boolean is_attention;
    private String msg;
    private String tag;
    private String publish_time;
    private boolean is_like;
    private String like_count;
    private String comment_count;
    private String visit_count;
    private String in_channel_id;
    private boolean is_online;
    //状态
    private String status;
    /**
     * 语音地址
     */
    private String voice_path;
    private String video_path;
    private String video_cover;
    private String video_time;
    private String type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVoice_path() {
        return voice_path;
    }

    public void setVoice_path(String voice_path) {
        this.voice_path = voice_path;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * imgs is declared apart from the other fields but is still part of the Parcel format; it is
     * written and read right after image.
     */
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * title
     * img :
     * url : http://www.baidu.com
     */

    private FriendShareBean share;
    /**
     * image and imgs may be null: Parcel writes a null list as a length of -1 and
     * createStringArrayList turns that back into null, while a non-null list comes back as a new
     * ArrayList.
     */
    private List<String> image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPic_one() {
        return pic_one;
    }

    public void setPic_one(String pic_one) {
        this.pic_one = pic_one;
    }

    public String getForward_num() {
        return forward_num;
    }

    public void setForward_num(String forward_num) {
        this.forward_num = forward_num;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getForward_id() {
        return forward_id;
    }

    public void setForward_id(String forward_id) {
        this.forward_id = forward_id;
    }

    public String getComment_other_num() {
        return comment_other_num;
    }

    public void setComment_other_num(String comment_other_num) {
        this.comment_other_num = comment_other_num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isIs_attention() {
        return is_attention;
    }

    public void setIs_attention(boolean is_attention) {
        this.is_attention = is_attention;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(String visit_count) {
        this.visit_count = visit_count;
    }

    public String getIn_channel_id() {
        return in_channel_id;
    }

    public void setIn_channel_id(String in_channel_id) {
        this.in_channel_id = in_channel_id;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public FriendShareBean getShare() {
        return share;
    }

    public void setShare(FriendShareBean share) {
        this.share = share;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    /**
     * Zero means the flattened form holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the writes is the wire format and must match the Parcel constructor item for
     * item. For example, status is the seventh string in both places even though it is declared
     * after is_online. A new field must be written and read at the same position, or every later
     * value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.pic_one);
        dest.writeString(this.forward_num);
        dest.writeString(this.topic);
        dest.writeString(this.forward_id);
        dest.writeString(this.status);
        dest.writeString(this.comment_other_num);
        dest.writeString(this.address);
        dest.writeString(this.avatar);
        dest.writeString(this.nick_name);
        dest.writeString(this.sex);
        // Each boolean goes out as 1 or 0 in a single byte, and the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.is_attention ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
        dest.writeString(this.tag);
        dest.writeString(this.publish_time);
        dest.writeByte(this.is_like ? (byte) 1 : (byte) 0);
        dest.writeString(this.like_count);
        dest.writeString(this.comment_count);
        dest.writeString(this.visit_count);
        dest.writeString(this.in_channel_id);
        dest.writeByte(this.is_online ? (byte) 1 : (byte) 0);
        // writeParcelable stores the share object's class name before its contents, so
        // FriendShareBean must itself be Parcelable; a null share is written as null and read back
        // as null.
        dest.writeParcelable(this.share, flags);
        dest.writeStringList(this.image);
        dest.writeStringList(this.imgs);
        dest.writeString(this.voice_path);
        dest.writeString(this.video_path);
        dest.writeString(this.video_cover);
        dest.writeString(this.video_time);
        dest.writeString(this.type);
    }

    /**
     * The no-argument constructor leaves every reference field null and every flag false.
     */
    public FriendRepostBean() {
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them; the
     * constructor is protected, and CREATOR is the path Parcel code uses to reach it.
     */
    protected FriendRepostBean(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.pic_one = in.readString();
        this.forward_num = in.readString();
        this.topic = in.readString();
        this.forward_id = in.readString();
        this.status = in.readString();
        this.comment_other_num = in.readString();
        this.address = in.readString();
        this.avatar = in.readString();
        this.nick_name = in.readString();
        this.sex = in.readString();
        this.is_attention = in.readByte() != 0;
        this.msg = in.readString();
        this.tag = in.readString();
        this.publish_time = in.readString();
        this.is_like = in.readByte() != 0;
        this.like_count = in.readString();
        this.comment_count = in.readString();
        this.visit_count = in.readString();
        this.in_channel_id = in.readString();
        this.is_online = in.readByte() != 0;
        // The share object is read with FriendShareBean's class loader, so the class named in the
        // stream can be found and its own CREATOR used.
        this.share = in.readParcelable(FriendShareBean.class.getClassLoader());
        // These two reads must stay in image-then-imgs order to match the writes; swapping them
        // would silently exchange the two lists.
        this.image = in.createStringArrayList();
        this.imgs = in.createStringArrayList();
        this.voice_path = in.readString();
        this.video_path = in.readString();
        this.video_cover = in.readString();
        this.video_time = in.readString();
        this.type = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to unmarshal the bean.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<FriendRepostBean> CREATOR = new Creator<FriendRepostBean>() {
        @Override
        public FriendRepostBean createFromParcel(Parcel source) {
            return new FriendRepostBean(source);
        }

        @Override
        public FriendRepostBean[] newArray(int size) {
            return new FriendRepostBean[size];
        }
    };
}
