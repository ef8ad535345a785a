/*
 * Holds a city name and implements Parcelable, so a chosen city can be passed between Android
 * components.
 */
package com.yn.paopao.model.space;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city to choose as the location.
 */
public class City implements Parcelable {
    private String city_name;

    public City() {
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    /**
     * Reads the single string that writeToParcel writes. Any field added later must be written and
     * read in the same order.
     */
    protected City(Parcel in) {
        city_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's factory for rebuilding City objects and arrays from a Parcel.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
