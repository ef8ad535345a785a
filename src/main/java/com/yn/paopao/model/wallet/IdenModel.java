/*
 * Carries a single string with the verified identity's name, which stays null until set.
 */
package com.yn.paopao.model.wallet;

/**
 * The name of the verified identity.
 */
public class IdenModel {
    private String idcard_name;

    public String getIdcard_name() {
        return idcard_name;
    }

    public void setIdcard_name(String idcard_name) {
        this.idcard_name = idcard_name;
    }
}
