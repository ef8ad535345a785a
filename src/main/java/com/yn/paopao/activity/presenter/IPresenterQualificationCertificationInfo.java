package com.yn.paopao.activity.presenter;

/**
 * 处理与资质认证信息的更新逻辑
 */
public interface IPresenterQualificationCertificationInfo extends IPresenterQualificationCertificationApply{
    // 申请和信息更新用的同一套接口信息
}
