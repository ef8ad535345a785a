/*
 * Bean for the caller's id, nick name and avatar. It also goes through Parcel, so it can be
 * carried inside a Bundle or an Intent.
 */
package com.yn.club.soundquality.model.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The caller of a voice call or order. Parcelable because SoundVoiceModel parcels it; the Parcel
 * constructor reads id, nick_name, avatar in the order writeToParcel writes them.
 */
public class SoundVoiceFrom implements Parcelable {
    private String id;
    private String nick_name;
    private String avatar;

    /**
     * No-arg constructor for code and mappers that build the bean through its setters.
     */
    public SoundVoiceFrom() {
    }

    private SoundVoiceFrom(Parcel in) {
        id = in.readString();
        nick_name = in.readString();
        avatar = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances, so it must stay
     * public static final.
     */
    public static final Creator<SoundVoiceFrom> CREATOR = new Creator<SoundVoiceFrom>() {
        @Override
        public SoundVoiceFrom createFromParcel(Parcel in) {
            return new SoundVoiceFrom(in);
        }

        @Override
        public SoundVoiceFrom[] newArray(int size) {
            return new SoundVoiceFrom[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed here: writeString records a null marker and readString returns
        // null again.
        dest.writeString(id);
        dest.writeString(nick_name);
        dest.writeString(avatar);
    }
}
