/*
 * Describes the sender of a room signal using single-letter fields: id, vip and nobility levels,
 * type, name, headwear, riding, fan group, family and background. toJson encodes spaces in the
 * name as tabs, and getN decodes them back. Parcel support lets the account be nested inside
 * RoomSignalMessage.
 */
package com.yn.club.base.compent.liveStream.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.LogUtils;

import org.json.JSONObject;

public class RoomSignalAccount extends BaseBean implements Parcelable {
    //识别id
    private String i;
    //vip等级
    private String v;
    //贵族等级
    private String nb;
    //类型
    private int t;
    //名称
    private String n;
    //头像框
    private String w;
    //riding
    private String r;
    //粉丝团
    private String fl;
    //家族
    private String fn;
    //背景
    private String bb;


    public RoomSignalAccount() {
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getI() {
        return i;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getV() {
        return v;
    }

    public void setNb(String nb) {
        this.nb = nb;
    }

    public String getNb() {
        return nb;
    }

    public void setN(String n) {
        this.n = n;
    }

    /**
     * An empty or null name returns the fixed placeholder string. Otherwise tabs become spaces,
     * undoing toJson's encoding; "Big\tBob" comes back as "Big Bob".
     */
    public String getN() {
        return StringUtil.isEmpty(n) ? "匿名" : n.replace("\t", " ");
    }

    public void setT(int t) {
        this.t = t;
    }

    public int getT() {
        return t;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getBb() {
        return bb;
    }

    public void setBb(String bb) {
        this.bb = bb;
    }

    /**
     * org.json's put with a null value removes the key, so any field that is null is simply absent
     * from the output rather than written as null.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("i", i);
            jsonObject.put("v", v);
            // Nobility is written under both "m" and "nb". A reader using either key gets the same
            // value; RoomMicroHolder.getRoomSignalAccount writes only "m".
            jsonObject.put("m", nb);
            jsonObject.put("nb", nb);
            jsonObject.put("t", t);
            // Reads the raw field rather than getN, so an empty name stays empty here instead of
            // becoming the placeholder.
            jsonObject.put("n", n == null ? null : n.replace(" ", "\t"));
            jsonObject.put("w", w);
            jsonObject.put("r", r);
            jsonObject.put("fl", fl);
            jsonObject.put("fn", fn);
            jsonObject.put("bb", bb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String info = jsonObject.toString();
        LogUtils.d(getClass().getSimpleName(), "getRoomSignalAccount:" + info);
        return info;

    }

    @Override
    public String toString() {
        return "RoomSignalAccount{" +
                ", v='" + v + '\'' +
                ", nb='" + nb + '\'' +
                ", t=" + t +
                ", n='" + n + '\'' +
                ", w='" + w + '\'' +
                ", r='" + r + '\'' +
                ", fl='" + fl + '\'' +
                ", fn='" + fn + '\'' +
                ", bb='" + bb + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must stay identical to the Parcel constructor below: i, v, nb, t, n, w, r,
        // fl, fn, bb.
        dest.writeString(this.i);
        dest.writeString(this.v);
        dest.writeString(this.nb);
        dest.writeInt(this.t);
        dest.writeString(this.n);
        dest.writeString(w);
        dest.writeString(r);
        dest.writeString(fl);
        dest.writeString(fn);
        dest.writeString(bb);
    }

    protected RoomSignalAccount(Parcel in) {
        this.i = in.readString();
        this.v = in.readString();
        this.nb = in.readString();
        this.t = in.readInt();
        this.n = in.readString();
        this.w = in.readString();
        this.r = in.readString();
        this.fl = in.readString();
        this.fn = in.readString();
        this.bb = in.readString();
    }

    public static final Creator<RoomSignalAccount> CREATOR = new Creator<RoomSignalAccount>() {
        @Override
        public RoomSignalAccount createFromParcel(Parcel source) {
            return new RoomSignalAccount(source);
        }

        @Override
        public RoomSignalAccount[] newArray(int size) {
            return new RoomSignalAccount[size];
        }
    };
}
