package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 单独一个view 点击进入个人资料页
 */
public interface IPresenterOPSM extends IPresenterBase {

    //相亲
    void speedDating(String userId);
}
