/*
 * Bean that carries only the order_id the answer refers to, which stays null until set.
 */
package com.yn.club.soundquality.model.room;

/**
 * Server answer to accepting or refusing a voice order.
 */
public class AudioAnswerModel {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
