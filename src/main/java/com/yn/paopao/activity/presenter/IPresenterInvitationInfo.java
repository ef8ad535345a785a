/*
 * Invitation detail contract: fetch evaluation tags for an order and user, and submit a score, tag
 * string, comment and anonymity flag.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 邀请详情Presenter
 */
public interface IPresenterInvitationInfo extends IPresenterBase {
    void getEvaluateTag(String orderId, String userId, String type);
    //evaluateOrer：status:4 ：服务中，status:5 服务结束  userType：1用户评价2陪聊评价
    void evaluateOrder(Long orderId, int score, String tags, String comment, int anonymity);
}
