/*
 * A page entry that can travel inside a Bundle or Intent as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (id, name, url, desc), because a
 * Parcel is read back strictly in the order it was written.
 */
package com.yn.paopao.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A web page of the app (help, agreements...): its title, address and description; stored by id.
 */
public class ConfigH5Model implements Parcelable {
    private Long id;
    private String name;
    private String url;
    private String desc;

    public ConfigH5Model() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    protected ConfigH5Model(Parcel in) {
        // id is written with writeValue so that a null Long survives the trip; readValue returns
        // an Object, hence the cast.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        url = in.readString();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<ConfigH5Model> CREATOR = new Creator<ConfigH5Model>() {
        @Override
        public ConfigH5Model createFromParcel(Parcel in) {
            return new ConfigH5Model(in);
        }

        @Override
        public ConfigH5Model[] newArray(int size) {
            return new ConfigH5Model[size];
        }
    };
}
