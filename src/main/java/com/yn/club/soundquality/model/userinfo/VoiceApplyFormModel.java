/*
 * Application form payload holding a default logo path, name and detail, a list of VoiceLabel
 * entries under the name lable, and an int is_perfect flag. All fields stay null or 0 until their
 * setters are called.
 */
package com.yn.club.soundquality.model.userinfo;

import java.util.List;

public class VoiceApplyFormModel {
    private String default_logo_path;
    private String default_logo_name;
    private String default_logo_detail;
    /**
     * The getter returns this same list reference, so changes a caller makes to it show up here.
     * The field is null until setLable is called.
     */
    private List<VoiceLabel> lable;
    private int is_perfect;

    public int getIs_perfect() {
        return is_perfect;
    }

    public void setIs_perfect(int is_perfect) {
        this.is_perfect = is_perfect;
    }

    public String getDefault_logo_path() {
        return default_logo_path;
    }

    public void setDefault_logo_path(String default_logo_path) {
        this.default_logo_path = default_logo_path;
    }

    public String getDefault_logo_name() {
        return default_logo_name;
    }

    public void setDefault_logo_name(String default_logo_name) {
        this.default_logo_name = default_logo_name;
    }

    public String getDefault_logo_detail() {
        return default_logo_detail;
    }

    public void setDefault_logo_detail(String default_logo_detail) {
        this.default_logo_detail = default_logo_detail;
    }

    public List<VoiceLabel> getLable() {
        return lable;
    }

    public void setLable(List<VoiceLabel> lable) {
        this.lable = lable;
    }
}
