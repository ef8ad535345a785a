/*
 * Holds a single boolean and nothing else; a new star starts unlit (false).
 */
package com.yn.paopao.model.order;

/**
 * One star of an order rating; check marks it lit.
 */
public class OrderStoreModel {
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
