/*
 * Invitation order view: it receives qualification groups, user info, price with old price, order
 * info by id, price and time, an added-order callback and a pay-ways dialog request.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationGroup;
import com.yn.paopao.model.userinfo.UserInfo;

public interface IViewStartInvitations extends IViewBase {
    void setDatas(QualificationCertificationGroup datas);
    void setOrderInfo(String orderId, String price, String time);
    void onOrderAdded(String orderId);
    void setPrice(String price, String oldPrice);
    void showPayWaysDialog();
    void setUserInfo(UserInfo userInfo);
}
