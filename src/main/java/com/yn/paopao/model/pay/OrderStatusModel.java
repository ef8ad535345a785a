/*
 * Carries a single flag, read through isIs_first, that stays false until set.
 */
package com.yn.paopao.model.pay;

/**
 * Whether the user has recharged before.
 */
public class OrderStatusModel {
    private boolean is_first;

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }
}
