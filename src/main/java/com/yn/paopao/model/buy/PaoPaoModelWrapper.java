/*
 * Specializes BaseBean with PaoPaoListModel as its type argument, adding no members.
 */
package com.yn.paopao.model.buy;

import com.yn.club.base.model.BaseBean;

public class PaoPaoModelWrapper extends BaseBean<PaoPaoListModel> {

}
