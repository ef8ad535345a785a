package com.yn.paopao.model.chat;

import com.yn.club.base.model.BaseBean;

/**
 * Response wrapper with no declared payload type.
 */
public class ChatSendGiftWrapper  extends BaseBean {
}
