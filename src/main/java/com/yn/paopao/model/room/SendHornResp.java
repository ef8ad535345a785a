package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

/**
 * Describe:  赏广播
 */
public class SendHornResp extends BaseBean {
}
