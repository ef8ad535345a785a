/*
 * BaseBean typed to carry one OrderStatusModel; adds no members.
 */
package com.yn.paopao.model.pay;

import com.yn.club.base.model.BaseBean;

public class OrderStatusModelWrapper extends BaseBean<OrderStatusModel> {
}
