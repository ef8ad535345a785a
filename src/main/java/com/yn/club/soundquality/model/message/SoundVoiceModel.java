/*
 * Parcelable voice-call record carrying the caller, a channel id, an order id and an int type, so
 * it can be passed between Android components. writeToParcel and the private Parcel constructor
 * must handle the four fields in the same order.
 */
package com.yn.club.soundquality.model.message;

import android.os.Parcel;
import android.os.Parcelable;

public class SoundVoiceModel implements Parcelable {
    private SoundVoiceFrom from;
    private String channel_id;
    private String order_id;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public SoundVoiceModel() {

    }

    public SoundVoiceFrom getFrom() {
        return from;
    }

    public void setFrom(SoundVoiceFrom from) {
        this.from = from;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: from, channel_id, order_id,
     * then type. A new field must be added at the same position in both methods, or every later
     * value is read wrongly.
     */
    private SoundVoiceModel(Parcel in) {
        // The class loader of SoundVoiceFrom is passed so the nested Parcelable can be rebuilt.
        from = in.readParcelable(SoundVoiceFrom.class.getClassLoader());
        channel_id = in.readString();
        order_id = in.readString();
        type = in.readInt();
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<SoundVoiceModel> CREATOR = new Creator<SoundVoiceModel>() {
        @Override
        public SoundVoiceModel createFromParcel(Parcel in) {
            return new SoundVoiceModel(in);
        }

        @Override
        public SoundVoiceModel[] newArray(int size) {
            return new SoundVoiceModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(from, flags);
        dest.writeString(channel_id);
        dest.writeString(order_id);
        dest.writeInt(type);
    }
}
