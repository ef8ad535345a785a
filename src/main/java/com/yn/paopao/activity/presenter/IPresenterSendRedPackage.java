/*
 * Presenter contract whose one call sends a red packet of a Float amount to a target user id.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterSendRedPackage extends IPresenterBase {

    /**
     * 赠送用户红包
     * @param targetUid
     * @param amount
     */
    void sendRedPackage(String targetUid, Float amount);

}
