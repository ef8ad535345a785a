/*
 * BaseBean typed to carry one OrderRedPackageModel; adds no members.
 */
package com.yn.paopao.model.order;

import com.yn.club.base.model.BaseBean;

public class OrderRedPackageWrapper extends BaseBean<OrderRedPackageModel> {
}
