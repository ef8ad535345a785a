/*
 * Describes one wallet balance for withdrawal: its type, title, amount, amount text, withdrawal
 * minimum and unit.
 */
package com.yn.paopao.model.wallet;

/**
 * A wallet balance (cash, coins...) and the least that can be withdrawn (quota).
 */
public class WithdrawCashItem {
    /**
     * An int that tells balances apart. Its values are not defined in this class.
     */
    private int type;
    private String title;
    private String amount;
    /**
     * A separate display text for the amount. It is not derived from amount in this class.
     */
    private String amount_desc;
    /**
     * The minimum is a string, as is the amount, so comparing the two needs parsing by the caller.
     */
    private String quota;
    private String unit;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
