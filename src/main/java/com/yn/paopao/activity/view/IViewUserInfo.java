/*
 * Profile edit view receiving a new header image, sex, birthday text and added images.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UsereImgsBean;

public interface IViewUserInfo extends IViewBase{
    void updateHeaderImg(String img);

    void updateSexResponse(String sex);

    void setBirth(String birthday);

    void addUserimg(UsereImgsBean usereImgsBean);

}
