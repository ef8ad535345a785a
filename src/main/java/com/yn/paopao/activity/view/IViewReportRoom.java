package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

/**
 * 举报房间
 */
interface IViewReportRoom extends IViewBase {

}
