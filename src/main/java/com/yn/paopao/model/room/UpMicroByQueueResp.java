package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

/**
 * Describe:    排麦上麦
 */
public class UpMicroByQueueResp extends BaseBean {

}
