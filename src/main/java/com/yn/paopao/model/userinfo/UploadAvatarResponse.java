package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

/**
 * BaseBean whose payload is a single UploadAvatar.
 */
public class UploadAvatarResponse extends BaseBean<UploadAvatar> {
}
