/*
 * Describes one qualification entry: id, name, icon, a price with its description and unit, a
 * times count, shape strings, condition entries and two flags, one for whether the price was
 * filled in and one for certification status. It extends BaseBean and implements Parcelable, so
 * writeToParcel and the protected Parcel constructor must handle their fields in one shared order,
 * with CREATOR as Android's way in.
 */
package com.yn.paopao.model.qualificationcertification;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.appoint.ConditionModel;

import java.util.List;

public class QualificationCertification extends BaseBean implements Parcelable {
    private String qualifications_id;
    private String name;
    private String icon;
    private String price;   //报价

    /**
     * Primitive, reads 0 when unset; parcelled with writeInt.
     */
    private int times;

    private List<ConditionModel> condition;

    /**
     * Primitive, like qualifications_status, so both read false until set.
     */
    private boolean is_writed;   //报价是否填写

    private String price_desc;//报价说明
    private List<String> shape;
    private String unit;   //单位 ,
    private boolean qualifications_status;   //认证状态

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<ConditionModel> getCondition() {
        return condition;
    }

    public void setCondition(List<ConditionModel> condition) {
        this.condition = condition;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<String> getShape() {
        return shape;
    }

    public void setShape(List<String> shape) {
        this.shape = shape;
    }

    public String getQualifications_id() {
        return qualifications_id;
    }

    public void setQualifications_id(String qualifications_id) {
        this.qualifications_id = qualifications_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public void setIs_writed(boolean is_writed) {
        this.is_writed = is_writed;
    }

    public boolean isIs_writed() {
        return is_writed;
    }

    public void setQualifications_status(boolean qualifications_status) {
        this.qualifications_status = qualifications_status;
    }

    public boolean isQualifications_status(){
        return qualifications_status;
    }

    /**
     * Leaves fields at defaults: null objects, 0 for times and false for both flags.
     */
    public QualificationCertification(){}
    /**
     * Reads in the exact order writeToParcel writes. Parcel stores no names, so a mismatch on
     * either side shifts every later value.
     */
    protected QualificationCertification(Parcel in) {
        qualifications_id = in.readString();
        name = in.readString();
        icon = in.readString();
        price = in.readString();
        times = in.readInt();
        // A list written as null comes back null rather than empty.
        shape = in.createStringArrayList();
        // The two flag bytes come in a fixed order, is_writed then qualifications_status; swapping
        // only one side would silently exchange the two flags.
        is_writed = in.readByte() != 0;
        qualifications_status = in.readByte() != 0;
        price_desc = in.readString();
        unit = in.readString();
    }

    /**
     * Android rebuilds instances through createFromParcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<QualificationCertification> CREATOR = new Creator<QualificationCertification>() {
        @Override
        public QualificationCertification createFromParcel(Parcel in) {
            return new QualificationCertification(in);
        }

        @Override
        public QualificationCertification[] newArray(int size) {
            return new QualificationCertification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the Parcel constructor reads; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qualifications_id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(price);
        dest.writeInt(times);
        // writeStringList records the count, or -1 for a null list, before the strings.
        dest.writeStringList(shape);
        dest.writeByte((byte) (is_writed ? 1 : 0));
        dest.writeByte((byte) (qualifications_status ? 1 : 0));
        dest.writeString(price_desc);
        dest.writeString(unit);
    }
}
