/*
 * Package-private presenter interface that declares nothing beyond IPresenterBase.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

interface IPresenterReportRoom extends IPresenterBase {

}
