/*
 * Holds an order's total price and its description text, both kept as strings exactly as set, with
 * plain getters and setters.
 */
package com.yn.paopao.model.order;

public class OrderPriceModel {


    private String order_total_price_desc;//订单价格说明
    /**
     * No numeric parsing, rounding or formatting happens in this class.
     */
    private String order_total_price;//订单价格

    public String getOrder_total_price_desc() {
        return order_total_price_desc;
    }

    public void setOrder_total_price_desc(String order_total_price_desc) {
        this.order_total_price_desc = order_total_price_desc;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }
}
