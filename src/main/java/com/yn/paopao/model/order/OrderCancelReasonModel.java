/*
 * The constructor fixes the title and there is no setter for it; check starts false and is the
 * only state that changes, through setCheck.
 */
package com.yn.paopao.model.order;

/**
 * A reason to choose when cancelling or rating an order; check marks the chosen ones.
 */
public class OrderCancelReasonModel {
    private String title;
    private boolean check;

    public OrderCancelReasonModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
