/*
 * Carries the Song whose download finished, as a Parcelable holding that one reference; setSong
 * can replace it.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.paopao.model.music.Song;

public class DownloadMusicSuccess implements Parcelable {
    private Song mSong;

    public DownloadMusicSuccess(Song song) {
        this.mSong=song;
    }

    /**
     * Reads the single value that writeToParcel writes, rebuilding it with Song's class loader. A
     * song written as null comes back as null.
     */
    protected DownloadMusicSuccess(Parcel in) {
        mSong = in.readParcelable(Song.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mSong, flags);
    }

    public void setSong(Song song) {
        this.mSong = song;
    }

    public Song getSong() {
        return mSong;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadMusicSuccess> CREATOR = new Creator<DownloadMusicSuccess>() {
        @Override
        public DownloadMusicSuccess createFromParcel(Parcel in) {
            return new DownloadMusicSuccess(in);
        }

        @Override
        public DownloadMusicSuccess[] newArray(int size) {
            return new DownloadMusicSuccess[size];
        }
    };
}
