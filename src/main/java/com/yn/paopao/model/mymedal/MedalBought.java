/*
 * Adds an expiry_date string to all the MedalSold fields, so a MedalBought can be used wherever a
 * MedalSold is expected.
 */
package com.yn.paopao.model.mymedal;

public class MedalBought extends MedalSold {

    /**
     * Kept as a raw string; nothing in this class parses or checks it.
     */
    private String expiry_date;

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

}
