/*
 * Package-private presenter interface that adds nothing to IPresenterBase.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

interface IPresenterVideoPhone extends IPresenterBase {

}
