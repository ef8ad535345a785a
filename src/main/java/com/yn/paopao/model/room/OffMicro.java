/*
 * A Parcelable with no fields, so only its type is the signal, and parcelling writes and reads
 * nothing.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下麦
 */

public class OffMicro implements Parcelable {
    public OffMicro() {
    }

    protected OffMicro(Parcel in) {
    }

    public static final Creator<OffMicro> CREATOR = new Creator<OffMicro>() {
        @Override
        public OffMicro createFromParcel(Parcel in) {
            return new OffMicro(in);
        }

        @Override
        public OffMicro[] newArray(int size) {
            return new OffMicro[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the empty Parcel constructor; a new field needs a write here and a
     * read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
