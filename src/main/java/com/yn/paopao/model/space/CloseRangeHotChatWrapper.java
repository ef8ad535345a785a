/*
 * Binds BaseBean to CloseRangeHotChatModel as its type argument, adding no members.
 */
package com.yn.paopao.model.space;

import com.yn.club.base.model.BaseBean;

public class CloseRangeHotChatWrapper extends BaseBean<CloseRangeHotChatModel> {
}
