package com.yn.paopao.model.space;

import com.yn.club.base.model.BaseBean;

/**
 * Binds BaseBean to GroundItemMsg as its type argument, with no added members.
 */
public class GroundItemMsgWrapper extends BaseBean<GroundItemMsg> {
}
