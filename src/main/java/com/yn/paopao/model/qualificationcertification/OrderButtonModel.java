/*
 * Holds a button's code and name, and implements Parcelable so it can be passed between Android
 * components. The code is written before the name.
 */
package com.yn.paopao.model.qualificationcertification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A button of an order: its text and the order state it leads to.
 */
public class OrderButtonModel implements Parcelable {
    private int code;
    private String name;

    public OrderButtonModel() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, int first and then string.
     * Changing one order without the other mixes up the values.
     */
    protected OrderButtonModel(Parcel in) {
        code = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's factory for rebuilding single objects and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<OrderButtonModel> CREATOR = new Creator<OrderButtonModel>() {
        @Override
        public OrderButtonModel createFromParcel(Parcel in) {
            return new OrderButtonModel(in);
        }

        @Override
        public OrderButtonModel[] newArray(int size) {
            return new OrderButtonModel[size];
        }
    };
}
