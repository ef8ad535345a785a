/*
 * BaseBean typed to carry one OrderInfoListModel; declares no members of its own.
 */
package com.yn.paopao.model.order;

import com.yn.club.base.model.BaseBean;

public class OrderInfoListWrapper extends BaseBean<OrderInfoListModel> {
}
