/*
 * Declares no members; all of its content comes from BaseBean, which it extends without a type
 * argument.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class AddRoomBlackModel extends BaseBean {
}
