package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

//获取个人资质认证项目列表
public class QualificationCertificationResp extends BaseBean<QualificationCertificationGroup> {


}
