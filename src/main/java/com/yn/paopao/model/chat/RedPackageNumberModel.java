/*
 * One selectable amount: amount is the raw value as a string and amount_desc its display text,
 * while check is a plain flag that starts false and changes only through setCheck.
 */
package com.yn.paopao.model.chat;

/**
 * A red packet amount to choose; check marks the chosen one.
 */
public class RedPackageNumberModel {
    private String amount;
    private String amount_desc;
    private boolean check;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_desc() {
        return amount_desc;
    }

    public void setAmount_desc(String amount_desc) {
        this.amount_desc = amount_desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
