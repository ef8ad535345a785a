/*
 * Binds BaseBean's type parameter to RoomBlackListBlackWrapper, which adds one level of nesting
 * around the list.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class RoomBlackListWrapper extends BaseBean<RoomBlackListBlackWrapper> {
}
