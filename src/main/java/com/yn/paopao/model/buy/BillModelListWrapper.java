/*
 * Specializes BaseBean with BillModelWrapper as its type argument, adding nothing else.
 */
package com.yn.paopao.model.buy;

import com.yn.club.base.model.BaseBean;

public class BillModelListWrapper extends BaseBean<BillModelWrapper> {
}
