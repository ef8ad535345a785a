/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing. Only the object's existence and class cross over, and CREATOR builds a new empty
 * instance each time.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新热聊数据
 */
public class UpdateHot implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public UpdateHot() {
    }

    protected UpdateHot(Parcel in) {
    }

    public static final Creator<UpdateHot> CREATOR = new Creator<UpdateHot>() {
        @Override
        public UpdateHot createFromParcel(Parcel source) {
            return new UpdateHot(source);
        }

        @Override
        public UpdateHot[] newArray(int size) {
            return new UpdateHot[size];
        }
    };
}
