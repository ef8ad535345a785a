/*
 * Keeps the configuration as an untyped fastjson JSONObject next to its md5 string; nothing here
 * checks that the md5 matches the data.
 */
package com.yn.paopao.model.config;

import com.alibaba.fastjson.JSONObject;

/**
 * The app configuration as JSON, with the md5 that names this version of it.
 */
public class ConfigJSONModel {
    private JSONObject data;
    private String md5;

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
