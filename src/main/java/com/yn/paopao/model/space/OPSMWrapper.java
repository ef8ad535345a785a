package com.yn.paopao.model.space;

import com.yn.club.base.model.BaseBean;

/**
 * 数据包裹
 */

public class OPSMWrapper extends BaseBean<OPSMModel> {
}
