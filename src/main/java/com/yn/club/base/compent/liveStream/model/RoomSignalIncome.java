/*
 * Carries one income value as a string, tied to a mic seat position, and can be passed through a
 * Parcel.
 */
package com.yn.club.base.compent.liveStream.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间信息变动的类
 */
public class RoomSignalIncome implements Parcelable {
    private int position;//麦位置

    private String income;//用户收益 字符串格式



    public RoomSignalIncome() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position is written before income; the Parcel constructor reads them in that same order.
        dest.writeInt(this.position);
        dest.writeString(this.income);
    }

    protected RoomSignalIncome(Parcel in) {
        this.position = in.readInt();
        this.income = in.readString();
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncome() {
        return income;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public static final Creator<RoomSignalIncome> CREATOR = new Creator<RoomSignalIncome>() {
        @Override
        public RoomSignalIncome createFromParcel(Parcel source) {
            return new RoomSignalIncome(source);
        }

        @Override
        public RoomSignalIncome[] newArray(int size) {
            return new RoomSignalIncome[size];
        }
    };
}
