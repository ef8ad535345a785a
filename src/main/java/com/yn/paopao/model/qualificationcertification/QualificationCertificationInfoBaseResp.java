package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

//获取个人技能认证基础信息   response
public class QualificationCertificationInfoBaseResp extends BaseBean<QualificationCertificationInfoBase> {




}
