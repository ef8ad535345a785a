/*
 * A recharge package as plain values; id, coin and price are strings, so they are stored exactly
 * as received and nothing here parses or checks them.
 */
package com.yn.paopao.model.buy;

/**
 * A recharge package: the coins it gives and its price.
 */
public class PaoPaoModel {
    private String id;
    private String coin;
    private String price;
    /**
     * price_desc is separate display text for the price; it is not derived from price here, so the
     * two can differ.
     */
    private String price_desc;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
