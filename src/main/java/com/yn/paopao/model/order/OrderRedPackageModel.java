/*
 * Carries only the order id string, null until set; nothing else about the packet is kept here.
 */
package com.yn.paopao.model.order;

/**
 * The order of a red packet that was sent.
 */
public class OrderRedPackageModel {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
