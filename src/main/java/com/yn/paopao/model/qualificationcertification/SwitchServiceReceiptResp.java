package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

//技能认证-是否接单切换
public class SwitchServiceReceiptResp extends BaseBean {


}
