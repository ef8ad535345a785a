/*
 * Describes one song, with a remote url, a local file path, a progress value and a playing flag,
 * and implements Parcelable so instances can be passed between Android components. writeToParcel
 * and the protected Parcel constructor must write and read the fields in the same order, and
 * CREATOR connects the reading side to the platform. Equality and hashing look only at id, while
 * clone copies all ten fields through the full constructor.
 */
package com.yn.paopao.model.music;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ObjectsCompat;

import com.yn.club.base.model.BaseBean;

public class Song extends BaseBean implements Parcelable {

    private String id;
    private String name;
    /**
     * Boxed so it can be null; the parcel code writes a marker byte ahead of it to preserve that
     * null.
     */
    private Long duration;
    private String artist_name;
    private String album_name;
    private String url;
    private String filePath;
    private int progress;
    private long lastModfiyTimeStamp;
    /**
     * Defaults to false; only the ten-argument constructor, the parcel constructor and setPalying
     * change it.
     */
    private boolean isPalying = false;

    /**
     * setProgress stores any int; progress is not clamped against this value in this class.
     */
    public static final int VALUE_MAX_PROGRESS = 100;

    /**
     * Leaves isPalying false. The parameters take filePath before url, so check the order when
     * passing the two strings.
     */
    public Song(String id, String name, Long duration, String artist_name, String album_name, String filePath, String url, int progress, long lastModfiyTimeStamp) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.artist_name = artist_name;
        this.album_name = album_name;
        this.filePath = filePath;
        this.url = url;
        this.progress = progress;
        this.lastModfiyTimeStamp = lastModfiyTimeStamp;
    }

    public Song(String id, String name, Long duration, String artist_name, String album_name, String filePath, String url, int progress, long lastModfiyTimeStamp, boolean isPalying) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.artist_name = artist_name;
        this.album_name = album_name;
        this.filePath = filePath;
        this.url = url;
        this.progress = progress;
        this.lastModfiyTimeStamp = lastModfiyTimeStamp;
        this.isPalying = isPalying;
    }

    public long getLastModfiyTimeStamp() {
        return lastModfiyTimeStamp;
    }

    public void setLastModfiyTimeStamp(long lastModfiyTimeStamp) {
        this.lastModfiyTimeStamp = lastModfiyTimeStamp;
    }

    /**
     * Leaves every field at its default: references null, progress and timestamp zero, isPalying
     * false.
     */
    public Song() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other shifts every later value into the wrong field.
     */
    protected Song(Parcel in) {
        id = in.readString();
        name = in.readString();
        // A zero marker byte means duration was null and no long follows; a marker of 1 is
        // followed by the long itself, for example 180000.
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readLong();
        }
        artist_name = in.readString();
        album_name = in.readString();
        filePath = in.readString();
        url = in.readString();
        progress = in.readInt();
        lastModfiyTimeStamp = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isPalying = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; rebuilds each Song through the protected Parcel constructor and
     * sizes arrays for the platform.
     */
    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getDuration() {
        return duration;
    }

    public void setArtist_name(String artist_name) {
        this.artist_name = artist_name;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPalying(boolean palying) {
        isPalying = palying;
    }

    public boolean isPalying() {
        return isPalying;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // The presence byte tells the reader whether a long follows; passing a null Long to
        // writeLong would unbox it and throw NullPointerException.
        if (duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(duration);
        }
        dest.writeString(artist_name);
        dest.writeString(album_name);
        dest.writeString(filePath);
        dest.writeString(url);
        dest.writeInt(progress);
        dest.writeLong(lastModfiyTimeStamp);
        dest.writeByte((byte) (isPalying ? 1 : 0));
    }

    /**
     * Compares only id, so two songs with the same id but different names or progress are equal,
     * and two songs whose ids are both null are equal too; the getClass check keeps subclasses
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Song song = (Song) o;
        return ObjectsCompat.equals(id, song.id);
    }

    /**
     * Hashes only id, matching equals, so songs that compare equal land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id);
    }

    /**
     * Builds a new Song through the ten-argument constructor instead of Object.clone, so Cloneable
     * is not needed; the strings and the boxed duration are shared references, not copies.
     */
    @Override
    public Song clone() {
        return new Song(id, name, duration, artist_name, album_name, filePath, url, progress, lastModfiyTimeStamp, isPalying);
    }
}
