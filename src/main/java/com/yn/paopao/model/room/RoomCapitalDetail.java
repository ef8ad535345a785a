/*
 * Holds one earned amount and its unit, both kept as strings, so no numeric parsing happens in
 * this class.
 */
package com.yn.paopao.model.room;

/**
 * An amount the room earned.
 */
public class RoomCapitalDetail {
    private String amount;
    private String unit;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
