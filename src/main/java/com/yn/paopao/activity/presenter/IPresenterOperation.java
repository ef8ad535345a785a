/*
 * Order operation contract: evaluating orders, fetching evaluation tags, and showing refuse and
 * refund popups. Both popup methods take a status presenter, the refuse one typed as
 * IPresenterOrderStatus and the refund one as the concrete PresentOrderStatus.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;

public interface IPresenterOperation extends IPresenterBase {
    void evaluateOrder(Long orderId, int score, String tags, String content, int userType);

    void getEvaluateTag(String orderId, String orderStatus, String userType);

    void evalue(OrderInfoModel bean);

    void showRefusePop(int orderType, Long orderId, IPresenterOrderStatus operatePresent, String tag);

    void showApplyRefoundPop(Long orderId, PresentOrderStatus presenter);
}
