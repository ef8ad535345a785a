package com.yn.paopao.model.statistics;

import com.yn.club.base.model.BaseBean;

/**
 * 统计数据
 */

public class Statistics  extends BaseBean {
}
