/*
 * Empty BaseBean subclass that declares no fields, constructors or methods.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class RoomHeader extends BaseBean {

}
