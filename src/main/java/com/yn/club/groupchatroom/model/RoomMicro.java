/*
 * Holds the state of one microphone seat in a room: whether it is banned, its seat number, the
 * gift income string, the occupant, and whether it is the receiver or boss seat. It is passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order. choose_id and publish are not part of the parcel, so a copy
 * rebuilt from a Parcel holds their defaults, -1 and 0.
 */
package com.yn.club.groupchatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.model.BaseBean;

public class RoomMicro extends BaseBean implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor, and
     * to make typed arrays when it unparcels lists.
     */
    public static final Creator<RoomMicro> CREATOR = new Creator<RoomMicro>() {
        @Override
        public RoomMicro createFromParcel(Parcel in) {
            return new RoomMicro(in);
        }

        @Override
        public RoomMicro[] newArray(int size) {
            return new RoomMicro[size];
        }
    };

    public boolean isReceiverPosition() {
        return isReceiverPosition;
    }

    public void setReceiverPosition(boolean receiverPosition) {
        isReceiverPosition = receiverPosition;
    }

    public boolean isBossPosition() {
        return isBossPosition;
    }

    public void setBossPosition(boolean bossPosition) {
        isBossPosition = bossPosition;
    }

    private boolean ban_position;//是否禁麦
    private int position_id;//麦位
    private String income;//这个麦位用户已得到的全部礼物价值
    private RoomMicroHolder actor;//上麦用户信息
    private boolean isReceiverPosition;//  标记是不是 主播麦位
    private boolean isBossPosition;//  标记是不是 boss麦位

    public RoomMicro() {
    }

    public void setBan_position(boolean ban_position) {
        this.ban_position = ban_position;
    }

    public boolean getBan_position() {
        return this.ban_position;
    }


    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public int getPosition_id() {
        return this.position_id;
    }

    public void setActor(RoomMicroHolder actor) {
        this.actor = actor;
    }

    public RoomMicroHolder getActor() {
        return this.actor;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncome() {
        return this.income;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true and 0 for false. The constructor reads
        // any non-zero byte back as true.
        dest.writeByte(this.ban_position ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position_id);
        dest.writeString(this.income);
        // The occupant is written through its own Parcelable code, so RoomMicroHolder must stay
        // Parcelable for this call to work.
        dest.writeParcelable(this.actor, flags);
        dest.writeByte(this.isReceiverPosition ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBossPosition ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side would put
     * bytes into the wrong fields.
     */
    protected RoomMicro(Parcel in) {
        this.ban_position = in.readByte() != 0;
        this.position_id = in.readInt();
        this.income = in.readString();
        this.actor = in.readParcelable(RoomMicroHolder.class.getClassLoader());
        this.isReceiverPosition = in.readByte() != 0;
        this.isBossPosition = in.readByte() != 0;
    }

    /**
     * Starts at -1 and is left out of the parcel, so parceled copies always come back as -1.
     */
    private int choose_id = -1;// 当前是否在 选房麦
    private int publish = 0;

    public int getChoose_id() {
        return choose_id;
    }

    public void setChoose_id(int choose_id) {
        this.choose_id = choose_id;
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }
}
