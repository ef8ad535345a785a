/*
 * Profile fields of a WeChat user held as plain values with no logic; strings default to null and
 * sex to 0 when a field is absent or never set.
 */
package com.yn.paopao.model;

/**
 * The WeChat user profile returned after a WeChat sign-in.
 */
public class WeChatInfo {
    private String openid;
    /**
     * openid and unionid are kept apart as two separate strings, and nothing here links or
     * compares them.
     */
    private String unionid;
    private String nickname;
    /**
     * sex is an int code with no mapping here; 0 is also what an unset field holds, so an unset
     * value cannot be told from an explicit 0.
     */
    private int sex;
    private String headimgurl;
    private String city;
    private String province;
    private String country;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
