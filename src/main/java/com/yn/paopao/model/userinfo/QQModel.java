/*
 * Keeps in one object the token fields returned by QQ sign-in and the profile fields of the QQ
 * user, all as strings with plain accessors.
 */
package com.yn.paopao.model.userinfo;

/**
 * The QQ sign-in token and the QQ user profile.
 */
public class QQModel {
    /**
     * openid, access_token, expires_in and unionid belong to the sign-in. The fields from nickname
     * on describe the profile.
     */
    private String openid;
    /**
     * The token itself. This class keeps it only in memory and does not store it anywhere.
     */
    private String access_token;
    /**
     * Kept as a string, so the lifetime is not turned into a number or a time in this class.
     */
    private String expires_in;
    private String unionid;
    private String nickname;
    /**
     * Gender is kept as text, not as a code.
     */
    private String gender;
    private String figureurl_qq_2;
    private String constellation;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}
