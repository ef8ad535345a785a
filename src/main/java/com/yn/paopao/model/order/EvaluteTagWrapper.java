package com.yn.paopao.model.order;

import com.yn.club.base.model.BaseBean;

import java.util.List;

/**
 * Description:获取常用标签
 */
public class EvaluteTagWrapper extends BaseBean<List<String>> {
}
