/*
 * Mutable holder for one recommended user: id, name, avatar, age as a string, sex as an int, a
 * price_desc text and a list of VoiceLabel. Every field is a plain get and set with no checks, so
 * nulls, a null label list included, pass straight to whoever reads them.
 */
package com.yn.club.soundquality.model;

import java.util.List;
import com.yn.club.soundquality.model.userinfo.VoiceLabel;

/**
 * A voice user the server recommends at random, with the labels shown on the recommend card.
 */
public class RandomRecommandModel {
    private String id;
    private String name;
    private String avatar;
    /**
     * Kept as a String, so it is shown as given, not computed.
     */
    private String age;
    /**
     * Stored as a bare int with no mapping here; readers decide what each value means.
     */
    private int sex;
    private String price_desc;
    /**
     * May be null or empty; callers that iterate it must check first.
     */
    private List<VoiceLabel> label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public List<VoiceLabel> getLabel() {
        return label;
    }

    public void setLabel(List<VoiceLabel> label) {
        this.label = label;
    }
}
