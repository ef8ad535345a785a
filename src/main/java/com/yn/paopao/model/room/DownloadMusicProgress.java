/*
 * Reports how far a Song download has got, as a Parcelable holding the song and two long counts,
 * total and progress. Only the song is passed to the constructor. Total and progress stay 0 until
 * their setters are called, and they can be updated again on the same object. A receiver works out
 * the share done as progress over total: for example, 250 of 1000 gives 0.25. It must check for a
 * total of 0, which is the default.
 */
package com.yn.paopao.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.yn.paopao.model.music.Song;

public class DownloadMusicProgress implements Parcelable {
    private Song mSong;
    private long total;
    private long progress;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public DownloadMusicProgress(Song song) {
        this.mSong=song;
    }

    /**
     * Reads the song, total and progress in the order writeToParcel writes them. Song's class
     * loader is passed so that the nested Parcelable can be rebuilt.
     */
    protected DownloadMusicProgress(Parcel in) {
        mSong = in.readParcelable(Song.class.getClassLoader());
        total = in.readLong();
        progress = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The song, total and progress are written; reads in the Parcel constructor must keep the
        // same order.
        dest.writeParcelable(mSong, flags);
        dest.writeLong(total);
        dest.writeLong(progress);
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

    public static final Creator<DownloadMusicProgress> CREATOR = new Creator<DownloadMusicProgress>() {
        @Override
        public DownloadMusicProgress createFromParcel(Parcel in) {
            return new DownloadMusicProgress(in);
        }

        @Override
        public DownloadMusicProgress[] newArray(int size) {
            return new DownloadMusicProgress[size];
        }
    };
}
