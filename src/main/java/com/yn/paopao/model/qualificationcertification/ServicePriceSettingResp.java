package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

//技能认证-获取服务设置的 价格
public class ServicePriceSettingResp extends BaseBean<ServicePriceSettingResult> {

}
