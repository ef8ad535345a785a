/*
 * BaseBean carrying an OrderInfoModelDate, unlike the order package's same-named wrapper.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

public class OrderInfoWrapper extends BaseBean<OrderInfoModelDate> {
}
