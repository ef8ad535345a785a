/*
 * Holds three strings with no validation: the card name and number are stored as given, the token
 * is kept alongside them, and all three are null until set.
 */
package com.yn.paopao.model.buy;

/**
 * The name and number read from an identity card, and the token of the face check that follows.
 */
public class IdentifyModel {
    private String idcard_name;
    private String idcard_number;
    private String token;

    public String getIdcard_name() {
        return idcard_name;
    }

    public void setIdcard_name(String idcard_name) {
        this.idcard_name = idcard_name;
    }

    public String getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(String idcard_number) {
        this.idcard_number = idcard_number;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
