/*
 * BaseBean typed to carry one OrderPriceModel; adds no members.
 */
package com.yn.paopao.model.order;

import com.yn.club.base.model.BaseBean;

public class OrderPriceModelWrapper extends BaseBean<OrderPriceModel> {
}
