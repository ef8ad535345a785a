/*
 * BaseBean carrying an OrderInfoModel; distinct from the same-named wrapper for
 * OrderInfoModelDate.
 */
package com.yn.paopao.model.order;

import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;

public class OrderInfoWrapper extends BaseBean<OrderInfoModel> {
}
