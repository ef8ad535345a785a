/*
 * Extends the raw BaseBean type without adding any fields or methods.
 */
package com.yn.paopao.model.buy;

import com.yn.club.base.model.BaseBean;

public class BizTokenModel extends BaseBean {
}
