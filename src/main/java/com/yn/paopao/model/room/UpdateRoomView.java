/*
 * Parcelable with no fields, so only the object's existence and class cross component boundaries.
 * CREATOR builds a new empty instance through the Parcel constructor, which reads nothing.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新房间消息
 */
public class UpdateRoomView implements Parcelable {


    public UpdateRoomView() {
    }

    protected UpdateRoomView(Parcel in) {
    }

    public static final Creator<UpdateRoomView> CREATOR = new Creator<UpdateRoomView>() {
        @Override
        public UpdateRoomView createFromParcel(Parcel source) {
            return new UpdateRoomView(source);
        }

        @Override
        public UpdateRoomView[] newArray(int size) {
            return new UpdateRoomView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
