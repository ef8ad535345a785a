package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

/**
 * 表情
 */

interface IViewExpression extends IViewBase {

}
