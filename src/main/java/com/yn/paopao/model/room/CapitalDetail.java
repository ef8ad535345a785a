/*
 * Declares no members and extends BaseBean without a type argument, so all of its content comes
 * from BaseBean.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class CapitalDetail extends BaseBean {
}
