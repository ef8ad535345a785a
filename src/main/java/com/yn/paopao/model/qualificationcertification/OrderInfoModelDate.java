/*
 * Pairs one OrderInfoModel with a separate list of OrderButtonModel buttons. Both fields are
 * public, so the getters and setters are not the only way in.
 */
package com.yn.paopao.model.qualificationcertification;

import java.util.List;

/**
 * Description:订单详情 按钮
 */

public class OrderInfoModelDate {
    public OrderInfoModel order;
    public List<OrderButtonModel> button;

    public OrderInfoModel getOrder() {
        return order;
    }

    public void setOrder(OrderInfoModel order) {
        this.order = order;
    }

    public List<OrderButtonModel> getButton() {
        return button;
    }

    public void setButton(List<OrderButtonModel> button) {
        this.button = button;
    }
}
