package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

//获取个人技能认证状态
public class QualificationCertificationDetailResp extends BaseBean<QualificationCertificationDetail> {


}
