/*
 * Data holder for withdrawal information. It carries a title, an amount with its description, a
 * charge description and a list of UserAuthInfoBean entries. It has only getters and setters with
 * no checks, so unset fields read back as null.
 */
package com.yn.paopao.model.wallet;

import java.util.List;

public class WithDrawModel {

    private String title;
    /**
     * The amount is a String, not a number, so any arithmetic needs a parse first.
     */
    private String processed_amount;
    private String processed_amount_desc;
    private String charge_desc;
    /**
     * The list reference is stored and returned as given, so changes made through it show up in
     * this object.
     */
    private List<UserAuthInfoBean> user_auth_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProcessed_amount() {
        return processed_amount;
    }

    public void setProcessed_amount(String processed_amount) {
        this.processed_amount = processed_amount;
    }

    public String getProcessed_amount_desc() {
        return processed_amount_desc;
    }

    public void setProcessed_amount_desc(String processed_amount_desc) {
        this.processed_amount_desc = processed_amount_desc;
    }

    public String getCharge_desc() {
        return charge_desc;
    }

    public void setCharge_desc(String charge_desc) {
        this.charge_desc = charge_desc;
    }

    public List<UserAuthInfoBean> getUser_auth_info() {
        return user_auth_info;
    }

    public void setUser_auth_info(List<UserAuthInfoBean> user_auth_info) {
        this.user_auth_info = user_auth_info;
    }
}
