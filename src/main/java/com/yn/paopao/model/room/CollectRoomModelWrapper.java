/*
 * Binds BaseBean's type parameter to CollectRoomModel and declares no members of its own.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class CollectRoomModelWrapper extends BaseBean<CollectRoomModel> {
}
