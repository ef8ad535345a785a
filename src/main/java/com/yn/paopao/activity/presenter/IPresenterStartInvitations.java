/*
 * Presenter contract for invitation orders: create one from buyer, seller, skill and time fields,
 * price it with a coupon number, add a remark by order number, and fetch another user's info.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterStartInvitations extends IPresenterBase{

    void startInvateorder(int orderType,  String buyer_uid,String seller_uid, long skillsPriceId, String skillId, int unit, String remark, String  appointment_time,  String reveal_time);

    void seeAptitude(String uid);

    void getOrderPrice(String seller_uid, String uid, String qualificationId, Long skillsPriveiId, int orderType,String couponNo);

    void addInviterrderRemark(String orderNo, String remark);

    void getOtherUserInfo(String uid);

}
