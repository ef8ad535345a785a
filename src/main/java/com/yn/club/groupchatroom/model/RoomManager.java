/*
 * Holds one room manager's profile and role grade. An instance is built empty, from a signalling
 * account, or from a Parcel, and is sent between components through writeToParcel and CREATOR.
 * RoomDetail keeps a list of these and counts them by grade: 2 for normal managers and 1 for
 * reception managers.
 */
package com.yn.club.groupchatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.model.BaseBean;

//房间管理员列表
public class RoomManager extends BaseBean implements Parcelable {
    private String lv;
    private String uid;
    private String nick_name;
    private String avatar;
    /**
     * Read by RoomDetail's manager counters, which count only 1 and 2; any other value is counted
     * by neither.
     */
    private int grade;
    private int age;
    private int sex;
    private String vip;//vip等级 0 代表不是vip 1~4是vip等级
    private String nobility;//nobility 贵族等级 0~3

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    //设置贵族等级
    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    //获取贵族等级
    public String getNobility() {
        return nobility;
    }

    //设置VIP等级
    public void setVip(String vip) {
        this.vip = vip;
    }

    //获取VIP等级
    public String getVip() {
        return vip;
    }

    /**
     * Copies four account values into uid, nick_name, vip and nobility only. avatar, grade, age,
     * sex and lv keep their defaults, so an instance built here is counted by neither grade
     * counter until grade is set.
     */
    public RoomManager(RoomSignalAccount account) {
         this.uid=account.getI();
         this.nick_name=account.getN();
         this.vip=account.getV();
         this.nobility=account.getNb();
    }

    public RoomManager() {
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGrade() {
        return grade;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order uid, nick_name, avatar, grade, vip, nobility, age, sex, lv, with lv
        // last although it is declared first. The Parcel constructor reads the same sequence, so
        // both must change together.
        dest.writeString(this.uid);
        dest.writeString(this.nick_name);
        dest.writeString(this.avatar);
        dest.writeInt(this.grade);
        dest.writeString(this.vip);
        dest.writeString(this.nobility);
        dest.writeInt(this.age);
        dest.writeInt(this.sex);
        dest.writeString(this.lv);
    }

    protected RoomManager(Parcel in) {
        this.uid = in.readString();
        this.nick_name = in.readString();
        this.avatar = in.readString();
        this.grade = in.readInt();
        this.vip = in.readString();
        this.nobility = in.readString();
        this.age = in.readInt();
        this.sex = in.readInt();
        this.lv = in.readString();
    }

    public static final Creator<RoomManager> CREATOR = new Creator<RoomManager>() {
        @Override
        public RoomManager createFromParcel(Parcel source) {
            return new RoomManager(source);
        }

        @Override
        public RoomManager[] newArray(int size) {
            return new RoomManager[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
