package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

/**
 * Describe:    上麦返回值
 */
public class UpMicroResp extends BaseBean {



}
