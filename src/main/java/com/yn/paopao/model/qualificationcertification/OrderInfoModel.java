/*
 * Carries the full details of one order (buyer and seller ids and names, prices kept as strings,
 * several time strings, status texts for user and anchor, and three lists of OrderButtonModel
 * buttons) and lets it pass between Android components as a Parcelable. All forty fields are
 * written by writeToParcel and read back by the protected Parcel constructor, in one fixed order
 * that both sides must share. CREATOR is how Android reaches that constructor. Everything else is
 * plain getters and setters, with returns reachable through two accessor pairs.
 */
package com.yn.paopao.model.qualificationcertification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description:订单详情Model
 */
public class OrderInfoModel implements Parcelable {

    private String ext;
    private String channel;
    private String remark;
    private String buyer_uid;
    private String buyer_name;
    private String avatar;
    private String package_name;
    private String icon;
    private String order_price_desc;//订单价格详情
    private String seller_uid;
    private boolean is_button;
    private String utime;
    private String status_name;
    /**
     * Boxed so a missing id can stay null; parcelling marks that null with a flag byte before the
     * value.
     */
    private Long order_id;
    private String ltime;
    private String ttime;
    private String returns;

    private String qualifications_id;

    private String stime;

    /**
     * Separate from user_order_button and anchor_order_button; all three lists are parcelled
     * independently.
     */
    private List<OrderButtonModel> button;//订单按钮详情
    /**
     * Also boxed and flag-encoded in the parcel, like order_id.
     */
    private Long appointed_time;//预约时间

    private String order_detail;

    private String order_anchor_status_name;//主播状态信息

    private String etime;
    /**
     * 进度
     */
    private String progress;

    private String status_ext;
    private String order_total_price;//订单实际支付总价

    private String platform;
    private String shape;
    private String msg_words;//用户留言信息

    private String version;
    private String order_user_status_name;//用户状态

    private String ctime;

    private List<OrderButtonModel> user_order_button;//用户端按钮
    private List<OrderButtonModel> anchor_order_button;//主播端按钮

    /**
     * These price fields are strings, so no arithmetic or rounding happens in this class.
     */
    private String price_less;
    private String order_price;
    private String seller_name;
    /**
     * order_status and number are primitives that read 0 when unset and are parcelled with a plain
     * writeInt.
     */
    private int order_status;
    private int number;

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to size arrays of this type; the returned array holds only nulls.
     */
    public static final Creator<OrderInfoModel> CREATOR = new Creator<OrderInfoModel>() {
        @Override
        public OrderInfoModel createFromParcel(Parcel in) {
            return new OrderInfoModel(in);
        }

        @Override
        public OrderInfoModel[] newArray(int size) {
            return new OrderInfoModel[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getOrder_price_desc() {
        return order_price_desc;
    }

    public void setOrder_price_desc(String order_price_desc) {
        this.order_price_desc = order_price_desc;
    }

    public String getMsg_words() {
        return msg_words;
    }

    public void setMsg_words(String msg_words) {
        this.msg_words = msg_words;
    }//用户留言消息 ,

    public String getTtime() {
        return ttime;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }   //头像

    public String getStatus_ext() {
        return status_ext;
    }

    public void setStatus_ext(String status_ext) {
        this.status_ext = status_ext;
    }

    /**
     * Primitive flag, so it is false when never set.
     */
    public boolean isIs_button() {
        return is_button;
    }

    public void setIs_button(boolean is_button) {
        this.is_button = is_button;
    }   //按钮是否显示

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel carries no field names,
     * so adding, removing or reordering a field on only one side shifts every later read and makes
     * the following values come from the wrong bytes.
     */
    protected OrderInfoModel(Parcel in) {
        status_name = in.readString();
        icon = in.readString();
        progress = in.readString();
        // A zero flag means the writer had a null id and wrote no long after it, so none is read
        // here. With order_id 42 the stream holds flag 1 then 42, and the value comes back as 42.
        if (in.readByte() == 0) {
            order_id = null;
        } else {
            order_id = in.readLong();
        }
        platform = in.readString();
        package_name = in.readString();
        version = in.readString();
        channel = in.readString();
        qualifications_id = in.readString();
        order_detail = in.readString();
        // Same flag-then-long pattern for appointed_time.
        if (in.readByte() == 0) {
            appointed_time = null;
        } else {
            appointed_time = in.readLong();
        }
        order_price = in.readString();
        price_less = in.readString();
        order_total_price = in.readString();
        seller_uid = in.readString();
        seller_name = in.readString();
        buyer_uid = in.readString();
        buyer_name = in.readString();
        ctime = in.readString();
        stime = in.readString();
        etime = in.readString();
        utime = in.readString();
        status_ext = in.readString();
        ttime = in.readString();
        msg_words = in.readString();
        order_price_desc = in.readString();
        avatar = in.readString();
        // Any non-zero byte reads as true; the writer only emits 1 or 0.
        is_button = in.readByte() != 0;
        // Each element is rebuilt through OrderButtonModel.CREATOR. A list written as null comes
        // back null, not empty, and an empty list comes back empty.
        button = in.createTypedArrayList(OrderButtonModel.CREATOR);
        shape = in.readString();
        order_user_status_name = in.readString();
        order_anchor_status_name = in.readString();
        // User buttons come before anchor buttons, as on the write side; swapping only one side
        // would silently exchange the two lists.
        user_order_button = in.createTypedArrayList(OrderButtonModel.CREATOR);
        anchor_order_button = in.createTypedArrayList(OrderButtonModel.CREATOR);
        ltime = in.readString();
        // Plain int with no flag, since a primitive cannot be null.
        order_status = in.readInt();
        returns = in.readString();
        remark = in.readString();
        ext = in.readString();
        // Last value in the stream, matching the final writeInt in writeToParcel.
        number = in.readInt();
    }


    /**
     * Leaves every field at its default: null for objects and lists, false for is_button and 0 for
     * the ints.
     */
    public OrderInfoModel() {

    }

    public List<OrderButtonModel> getButton() {
        return button;
    }

    public void setButton(List<OrderButtonModel> button) {
        this.button = button;
    }

    public List<OrderButtonModel> getUser_order_button() {
        return user_order_button;
    }

    public void setUser_order_button(List<OrderButtonModel> user_order_button) {
        this.user_order_button = user_order_button;
    }

    public List<OrderButtonModel> getAnchor_order_button() {
        return anchor_order_button;
    }

    public void setAnchor_order_button(List<OrderButtonModel> anchor_order_button) {
        this.anchor_order_button = anchor_order_button;
    }

    public String getReturns() {
        return returns;
    }

    public void setReturns(String returns) {
        this.returns = returns;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * May return null when no id was set; unboxing the result without a check throws.
     */
    public Long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getQualifications_id() {
        return qualifications_id;
    }

    public void setQualifications_id(String qualifications_id) {
        this.qualifications_id = qualifications_id;
    }

    public String getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(String order_detail) {
        this.order_detail = order_detail;
    }

    /**
     * May return null, like getOrder_id.
     */
    public Long getAppointed_time() {
        return appointed_time;
    }

    public void setAppointed_time(Long appointed_time) {
        this.appointed_time = appointed_time;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getPrice_less() {
        return price_less;
    }

    public void setPrice_less(String price_less) {
        this.price_less = price_less;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public String getSeller_uid() {
        return seller_uid;
    }

    public void setSeller_uid(String seller_uid) {
        this.seller_uid = seller_uid;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getBuyer_uid() {
        return buyer_uid;
    }

    public void setBuyer_uid(String buyer_uid) {
        this.buyer_uid = buyer_uid;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getLtime() {
        return ltime;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    /**
     * Second accessor pair over the same returns field as getReturns and setReturns; a value set
     * through either pair is seen by both.
     */
    public String getReturnX() {
        return returns;
    }

    public void setReturnX(String returnX) {
        this.returns = returnX;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getOrder_user_status_name() {
        return order_user_status_name;
    }

    public void setOrder_user_status_name(String order_user_status_name) {
        this.order_user_status_name = order_user_status_name;
    }

    public String getOrder_anchor_status_name() {
        return order_anchor_status_name;
    }

    public void setOrder_anchor_status_name(String order_anchor_status_name) {
        this.order_anchor_status_name = order_anchor_status_name;
    }
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads. flags is not consulted,
     * and button lists use writeTypedList so each OrderButtonModel writes itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status_name);
        dest.writeString(icon);
        dest.writeString(progress);
        // A null Long is written as byte 0 alone; otherwise byte 1 is followed by the value,
        // because writeLong takes a primitive and unboxing null would throw.
        if (order_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(order_id);
        }
        dest.writeString(platform);
        dest.writeString(package_name);
        dest.writeString(version);
        dest.writeString(channel);
        dest.writeString(qualifications_id);
        dest.writeString(order_detail);
        // Same encoding for appointed_time.
        if (appointed_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(appointed_time);
        }
        dest.writeString(order_price);
        dest.writeString(price_less);
        dest.writeString(order_total_price);
        dest.writeString(seller_uid);
        dest.writeString(seller_name);
        dest.writeString(buyer_uid);
        dest.writeString(buyer_name);
        dest.writeString(ctime);
        dest.writeString(stime);
        dest.writeString(etime);
        dest.writeString(utime);
        dest.writeString(status_ext);
        dest.writeString(ttime);
        dest.writeString(msg_words);
        dest.writeString(order_price_desc);
        dest.writeString(avatar);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (is_button ? 1 : 0));
        // A null list is written as a count of -1, so the reader restores null instead of an empty
        // list.
        dest.writeTypedList(button);
        dest.writeString(shape);
        dest.writeString(order_user_status_name);
        dest.writeString(order_anchor_status_name);
        dest.writeTypedList(user_order_button);
        dest.writeTypedList(anchor_order_button);
        dest.writeString(ltime);
        dest.writeInt(order_status);
        dest.writeString(returns);
        dest.writeString(remark);
        dest.writeString(ext);
        dest.writeInt(number);
    }
}
