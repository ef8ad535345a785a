/*
 * Specializes BaseBean with IdentifyModel as its type argument, adding no members.
 */
package com.yn.paopao.model.buy;

import com.yn.club.base.model.BaseBean;

public class IdentifyWrapper extends BaseBean<IdentifyModel> {

}
