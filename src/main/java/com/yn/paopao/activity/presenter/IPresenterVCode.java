package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 验证码处理相关
 */
public interface IPresenterVCode extends IPresenterBase {


    /**
     * @param tel
     * @param vCode
     */
    void checkVCode(String tel, String vCode);

}
