/*
 * A banner entry that adds a location string and a picture path to the fields of BaseBanner; both
 * start null and have plain get and set methods.
 */
package com.yn.paopao.model.space;

import com.yn.paopao.model.banner.BaseBanner;

/**
 * 轮播
 */

public class GroundBanner extends BaseBanner {
    private String location;
    private String pic_path;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
