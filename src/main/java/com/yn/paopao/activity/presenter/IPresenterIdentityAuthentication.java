package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

import java.io.File;

/**
 * 实名认证
 */
public interface IPresenterIdentityAuthentication extends IPresenterBase {

    //获取用于初始化刷脸认证的BizToken
    void getBizToken();

    //人脸验证接口
    void faceVerConde(String token, File image);

    //获取身份证信息
    void requestOcr(File bytes, int type);
}
