/*
 * A Parcelable with no fields, so only its type signals the event, and nothing is written or read
 * when it is parcelled.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 禁言某个位置的麦位
 */

public class BanMicroPosition implements Parcelable {
    public BanMicroPosition() {
    }

    protected BanMicroPosition(Parcel in) {
    }

    public static final Creator<BanMicroPosition> CREATOR = new Creator<BanMicroPosition>() {
        @Override
        public BanMicroPosition createFromParcel(Parcel in) {
            return new BanMicroPosition(in);
        }

        @Override
        public BanMicroPosition[] newArray(int size) {
            return new BanMicroPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the empty Parcel constructor; both must change together if a field
     * is added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
