/*
 * A Parcelable with no fields, so only the type of an instance carries meaning when it is passed
 * in a Bundle or Intent.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class AgoraLogin implements Parcelable {
    public AgoraLogin() {
    }

    protected AgoraLogin(Parcel in) {
    }

    public static final Creator<AgoraLogin> CREATOR = new Creator<AgoraLogin>() {
        @Override
        public AgoraLogin createFromParcel(Parcel in) {
            return new AgoraLogin(in);
        }

        @Override
        public AgoraLogin[] newArray(int size) {
            return new AgoraLogin[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor, which reads nothing; a new field needs a
     * write here and a read there, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
