/*
 * Share content that can be passed between components as a Parcelable. The Parcel constructor
 * reads id, title, content, thumb and url in exactly the order writeToParcel writes them. A new
 * field must go into the same place in both, or every later field is read from the wrong slot.
 */
package com.yn.paopao.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share shows: title, text, image and link; stored by id.
 */
public class ConfigShareAppModel implements Parcelable {
    private Long id;
    private String title;
    private String content;
    private String thumb;
    private String url;

    public ConfigShareAppModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected ConfigShareAppModel(Parcel in) {
        // A nullable Long is written with writeValue and read back with readValue plus a cast, so
        // a missing id stays null instead of becoming 0.
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        content = in.readString();
        thumb = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(thumb);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here holds a file descriptor.
        return 0;
    }

    public static final Creator<ConfigShareAppModel> CREATOR = new Creator<ConfigShareAppModel>() {
        @Override
        public ConfigShareAppModel createFromParcel(Parcel in) {
            return new ConfigShareAppModel(in);
        }

        @Override
        public ConfigShareAppModel[] newArray(int size) {
            // newArray only allocates an array of the given size, and its slots start null.
            return new ConfigShareAppModel[size];
        }
    };
}
