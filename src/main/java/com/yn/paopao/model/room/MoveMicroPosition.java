/*
 * A Parcelable carrying one int, the position a move starts from, which is set at construction or
 * through setFromPosition. The no-argument constructor leaves it at 0, which a receiver cannot
 * tell apart from a real position 0.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上下麦的麦位
 */

public class MoveMicroPosition implements Parcelable {
    private int mFromPosition;

    public MoveMicroPosition(int fromPosition) {
        this.mFromPosition = fromPosition;
    }

    public MoveMicroPosition() {
    }

    /**
     * Reads the source position written by writeToParcel.
     */
    protected MoveMicroPosition(Parcel in) {
        mFromPosition = in.readInt();
    }

    public static final Creator<MoveMicroPosition> CREATOR = new Creator<MoveMicroPosition>() {
        @Override
        public MoveMicroPosition createFromParcel(Parcel in) {
            return new MoveMicroPosition(in);
        }

        @Override
        public MoveMicroPosition[] newArray(int size) {
            return new MoveMicroPosition[size];
        }
    };

    public void setFromPosition(int fromPosition) {
        this.mFromPosition = fromPosition;
    }

    public int getFromPosition() {
        return mFromPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single int that the Parcel constructor reads back; any added field needs a
        // read there in the same order.
        dest.writeInt(mFromPosition);
    }
}
