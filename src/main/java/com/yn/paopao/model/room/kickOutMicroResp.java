package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

/**
 * @ClassName: kickOutMicroResp
 * @Description 踢用户下麦
 */
public class kickOutMicroResp extends BaseBean {
}
