/*
 * Holds the profile of one user in a mic seat: display data, income, mic ban and gift-selection
 * flags, and seat position. It can travel between Android components as a Parcelable, and can
 * render itself as a compact JSON account string through getRoomSignalAccount. Two setters return
 * this, so calls to them can be chained.
 */
package com.yn.club.base.compent.liveStream.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvelio.www.utillibrary.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomMicroHolder implements Parcelable {
    private String avatar;
    private String nick_name;
    private String income;
    private boolean ban_mic;
    //送礼物给他会是他被选中的
    private boolean isSendGiftSelected;

    private String id;
    private String vip;
    private String nobility;
    private int position;

    private String headwear;
    private String riding;

    public RoomMicroHolder() {
    }


    /**
     * Builds the compact account JSON with single-letter keys: i=id, v=vip, m=nobility, t=the
     * constant 2, and n=nickname. Spaces in the nickname become tabs, so "Big Bob" is sent as
     * "Big\tBob". RoomSignalAccount.getN turns the tabs back into spaces. The same string is
     * logged and returned.
     */
    public String getRoomSignalAccount(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("i", getId());
            jsonObject.put("v", getVip());
            jsonObject.put("m", getNobility());
            jsonObject.put("t", 2);
            // The nickname must be non-null here. Setting it through setNick_name ensures that,
            // because that setter stores "" for null.
            jsonObject.put("n", getNick_name().replace(" ", "\t"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(getClass().getSimpleName(), "getRoomSignalAccount:" + jsonObject.toString());
        return jsonObject.toString();
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNick_name(String nick_name) {
        // Stores "" for null so later string operations on the name never receive null.
        this.nick_name = (nick_name == null ? "" : nick_name);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncome() {
        return income;
    }

    public void setBan_mic(boolean ban_mic) {
        this.ban_mic = ban_mic;
    }

    public boolean isBan_mic() {
        return ban_mic;
    }

    /**
     * Returns this so a caller can chain, for example
     * holder.setSendGiftSelected(true).setPosition(3).
     */
    public RoomMicroHolder setSendGiftSelected(boolean sendGiftSelected) {
        this.isSendGiftSelected = sendGiftSelected;
        return this;
    }

    public boolean getSendGiftSelected() {
        return this.isSendGiftSelected;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVip() {
        return vip;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public String getNobility() {
        return nobility;
    }

    public RoomMicroHolder setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public String getHeadwear() {
        return headwear;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public String getRiding() {
        return riding;
    }

    public void setRiding(String riding) {
        this.riding = riding;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. That order
        // is avatar, nick_name, id, vip, nobility, income, two flag bytes, position, headwear,
        // riding. Adding a field means adding it at the same spot in both methods.
        dest.writeString(this.avatar);
        dest.writeString(this.nick_name);
        dest.writeString(this.id);
        dest.writeString(this.vip);
        dest.writeString(this.nobility);
        dest.writeString(this.income);
        dest.writeByte(this.ban_mic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSendGiftSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(headwear);
        dest.writeString(this.riding);
    }

    /**
     * Reads in the same order writeToParcel wrote. A flag byte is true for any non-zero value, so
     * the written 1/0 round-trips.
     */
    protected RoomMicroHolder(Parcel in) {
        this.avatar = in.readString();
        this.nick_name = in.readString();
        this.id = in.readString();
        this.vip = in.readString();
        this.nobility = in.readString();
        this.income = in.readString();
        this.ban_mic = in.readByte() != 0;
        this.isSendGiftSelected = in.readByte() != 0;
        this.position = in.readInt();
        this.headwear = in.readString();
        this.riding = in.readString();
    }

    public static final Creator<RoomMicroHolder> CREATOR = new Creator<RoomMicroHolder>() {
        @Override
        public RoomMicroHolder createFromParcel(Parcel source) {
            return new RoomMicroHolder(source);
        }

        @Override
        public RoomMicroHolder[] newArray(int size) {
            return new RoomMicroHolder[size];
        }
    };
}
