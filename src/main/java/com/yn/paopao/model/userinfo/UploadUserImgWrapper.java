package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

/**
 * BaseBean with one UsereImgsBean as payload, unlike UserImgsWrapper, which holds a list.
 */
public class UploadUserImgWrapper  extends BaseBean<UsereImgsBean> {
}
