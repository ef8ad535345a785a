/*
 * A Parcelable built around an int weight increment that is given at construction; the class has
 * no getter or setter for it.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class HotValue implements Parcelable {
    public HotValue(int weightIncrement) {
        mWeightIncrement = weightIncrement;
    }

    protected HotValue(Parcel in) {
    }

    public static final Creator<HotValue> CREATOR = new Creator<HotValue>() {
        @Override
        public HotValue createFromParcel(Parcel in) {
            return new HotValue(in);
        }

        @Override
        public HotValue[] newArray(int size) {
            return new HotValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Assigned only by the public constructor.
     */
    private int mWeightIncrement;
}
