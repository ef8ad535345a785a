/*
 * Holds a room user's profile values, from avatar, nickname and level to a follow flag, a
 * channel-block flag, headwear and ride, and moves them between Android components as a
 * Parcelable. Plain getters and setters fill it. writeToParcel flattens the thirteen values, and
 * the Parcel constructor, reached through CREATOR, reads them back. The two must keep the same
 * order, since a Parcel holds no field names.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.usercenter.model.UserHeadwear;
import com.yn.club.usercenter.model.UserHorse;

public class RoomClickUserInfoData implements Parcelable {
    private String avatar;
    private String birthday;
    private String nick_name;
    private String sex;
    private String nobility;
    private String lv;
    private String id;
    private int age;
    private String vip;
    private boolean is_attention;

    public boolean isIs_attention() {
        return is_attention;
    }

    public void setIs_attention(boolean is_attention) {
        this.is_attention = is_attention;
    }

    private boolean is_channel_black;

    public boolean isIs_channel_black() {
        return is_channel_black;
    }

    public void setIs_channel_black(boolean is_channel_black) {
        this.is_channel_black = is_channel_black;
    }

    /**
     * 头饰
     */
    private UserHeadwear headwear;
    /**
     * 座驾对象
     */
    private UserHorse riding;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getNobility() {
        return nobility;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public UserHeadwear getHeadwear() {
        return headwear;
    }

    public void setHeadwear(UserHeadwear headwear) {
        this.headwear = headwear;
    }

    public UserHorse getRiding() {
        return riding;
    }

    public void setRiding(UserHorse riding) {
        this.riding = riding;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.birthday);
        dest.writeString(this.nick_name);
        dest.writeString(this.sex);
        dest.writeString(this.nobility);
        dest.writeString(this.lv);
        dest.writeString(this.id);
        dest.writeInt(this.age);
        dest.writeString(this.vip);
        // Booleans go out as one byte each, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.is_attention ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_channel_black ? (byte) 1 : (byte) 0);
        // writeParcelable stores the nested object's class name before its data, and a null
        // headwear or riding comes back as null.
        dest.writeParcelable(this.headwear, flags);
        dest.writeParcelable(this.riding, flags);
    }

    /**
     * Leaves strings and nested objects null, age 0 and both flags false until the setters run.
     */
    public RoomClickUserInfoData() {
    }

    protected RoomClickUserInfoData(Parcel in) {
        this.avatar = in.readString();
        this.birthday = in.readString();
        this.nick_name = in.readString();
        this.sex = in.readString();
        this.nobility = in.readString();
        this.lv = in.readString();
        this.id = in.readString();
        this.age = in.readInt();
        this.vip = in.readString();
        this.is_attention = in.readByte() != 0;
        this.is_channel_black = in.readByte() != 0;
        // Each nested type's own class loader is passed so readParcelable can find and instantiate
        // it.
        this.headwear = in.readParcelable(UserHeadwear.class.getClassLoader());
        this.riding = in.readParcelable(UserHorse.class.getClassLoader());
    }

    /**
     * The platform calls createFromParcel to rebuild one object and newArray for typed arrays;
     * both only delegate to constructors.
     */
    public static final Creator<RoomClickUserInfoData> CREATOR = new Creator<RoomClickUserInfoData>() {
        @Override
        public RoomClickUserInfoData createFromParcel(Parcel source) {
            return new RoomClickUserInfoData(source);
        }

        @Override
        public RoomClickUserInfoData[] newArray(int size) {
            return new RoomClickUserInfoData[size];
        }
    };
}
