package com.yn.paopao.model.buy;

import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.CreateOrderModel;

/**
 * Response wrapper carrying a CreateOrderModel payload.
 */
public class CreateOrderModelWrapper extends BaseBean<CreateOrderModel> {
}
