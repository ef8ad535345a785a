/*
 * Public presenter interface with no members beyond IPresenterBase.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterRefuseOrder extends IPresenterBase {
}
