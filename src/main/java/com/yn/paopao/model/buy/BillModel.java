/*
 * One bill line made only of display strings: amounts, dates and types arrive already formatted as
 * text, so nothing here parses or computes them, and unset fields stay null.
 */
package com.yn.paopao.model.buy;

/**
 * One line of the bill.
 */
public class BillModel {
    private String content;
    /**
     * amount_desc holds text, not a number, so nothing in this class can add or compare amounts.
     */
    private String amount_desc;
    private String date_desc;
    private String type_desc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAmount_desc() {
        return amount_desc;
    }

    public void setAmount_desc(String amount_desc) {
        this.amount_desc = amount_desc;
    }

    public String getDate_desc() {
        return date_desc;
    }

    public void setDate_desc(String date_desc) {
        this.date_desc = date_desc;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }
}
