/*
 * Holds the balance as display text plus its unit, both strings and both null until set; no
 * arithmetic happens here.
 */
package com.yn.paopao.model.buy;

/**
 * The coin balance.
 */
public class PpcoinBean {
    private String amount_desc;
    private String unit;

    public String getAmount_desc() {
        return amount_desc;
    }

    public void setAmount_desc(String amount_desc) {
        this.amount_desc = amount_desc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
