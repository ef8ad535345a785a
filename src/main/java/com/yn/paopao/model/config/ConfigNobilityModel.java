/*
 * Has the same four fields as ConfigH5Model (a boxed Long id, name, url, desc) but does not
 * implement Parcelable, so it cannot be passed as a parcel.
 */
package com.yn.paopao.model.config;

/**
 * The page explaining the nobility levels; stored by id.
 */
public class ConfigNobilityModel {
    /**
     * id is a boxed Long and stays null until set.
     */
    private Long id;
    private String name;
    private String url;
    private String desc;

    public ConfigNobilityModel() {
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
}
