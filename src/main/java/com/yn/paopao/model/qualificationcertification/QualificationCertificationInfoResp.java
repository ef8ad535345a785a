package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

//获取个人资质认证状态
public class QualificationCertificationInfoResp extends BaseBean<QualificationCertificationInfo> {


}
