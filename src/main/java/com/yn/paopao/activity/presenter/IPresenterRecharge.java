/*
 * Package-private presenter interface that adds no members to IPresenterBase.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

interface IPresenterRecharge extends IPresenterBase {

}
