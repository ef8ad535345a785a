/*
 * Changes an order's status on the server and hands the returned StatusModel to whichever order
 * screen owns this presenter. onClick turns a status button into either a direct change with an
 * empty reason or a refusal, refund or evaluation step run by a PresenterOrderOperation on the
 * same view. Each status request shows a small loading indicator, which every success or failure
 * hides. The OrderInfoModel must be set before using buttons that read it.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.CusMsgSend;
import com.yn.paopao.activity.view.IViewChat;
import com.yn.paopao.activity.view.ViewInvitationInfo;
import com.yn.paopao.activity.view.ViewOrderMessage;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.fragment.view.ViewOrderList;
import com.yn.paopao.global.order.OnOrderButtonClickListener;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;
import com.yn.paopao.model.qualificationcertification.StatusModel;
import com.yn.paopao.model.qualificationcertification.StatusWrapper;
import com.yn.paopao.tecentim.model.CustomMessage;

public class PresentOrderStatus extends BasePresenter implements IPresenterOrderStatus, OnOrderButtonClickListener {
    /**
     * Last status requested through changeOrderStatu; onSuccess reads it to decide whether a chat
     * view opens the evaluation step.
     */
    private int orderStatus;
    private OrderInfoModel model;
    private String buyer_uid;
    private PresenterOrderOperation presenterOrderOperation;

    public OrderInfoModel getModel() {
        return model;
    }

    public void setModel(OrderInfoModel model) {
        this.model = model;
    }

    public String getBuyer_uid() {
        return buyer_uid;
    }

    public void setBuyer_uid(String buyer_uid) {
        this.buyer_uid = buyer_uid;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public PresentOrderStatus(IViewBase base) {
        super(base);
        presenterOrderOperation = new PresenterOrderOperation(base);
    }

    @Override
    public void loadData(boolean isMore) {

    }

    @Override
    public void changeOrderStatu(Long orderId, int orderStatus, String reason) {
        showSmallLoading();
        // Saved here so that onSuccess can tell which status the server just applied.
        this.orderStatus = orderStatus;
        addSubscription(MiniRest.getInstance().changeOrderStatu(orderId, orderStatus, reason));
    }

    @Override
    public void sendCusVoice(CustomMessage customMessage, String uid) {
        CusMsgSend.sendMessage(customMessage, uid);
    }

    @Override
    public void onSuccess(Object response) {

        hideSmallLoading();

        // Only StatusWrapper replies update a view; each known view type gets its own status call,
        // and any other view gets nothing.
        if (response instanceof StatusWrapper) {
            StatusModel statusModel = ((StatusWrapper) response).getData();

            if (getIViewBase() instanceof IViewChat) {
                // Example: a chat view that requested status 9 first opens the evaluation for
                // model, then updates the chat with the new status.
                if (orderStatus == 9) {
                    presenterOrderOperation.evalue(model);
                }
                ((IViewChat) getIViewBase()).changeStatus(statusModel);
            } else if (getIViewBase() instanceof ViewOrderList) {
                ((ViewOrderList) getIViewBase()).changeStatus(statusModel);
            } else if (getIViewBase() instanceof ViewInvitationInfo) {
                ((ViewInvitationInfo) getIViewBase()).changetStatus(statusModel);
            } else if (getIViewBase() instanceof ViewOrderMessage) {
                ((ViewOrderMessage) getIViewBase()).changeStatus(statusModel);
            }
        }
    }

    @Override
    public void onFailure(int type, String errorMsg, Object data) {
        super.onFailure(type, errorMsg, data);
        hideSmallLoading();
        // After a failed change an order list is reloaded through its own presenter with
        // loadData(true); other views only get the base failure handling.
        if (getIViewBase() instanceof ViewOrderList) {
            ((ViewOrderList) getIViewBase()).getPresenter().loadData(true);
        }
    }


    @Override
    public void onClick(int status, Long id, int position) {
        // Example: onClick(3, 42L, 0) sends status 3 for order 42 with an empty reason, while
        // statuses 2, 7, 13 and 14 open a dialog or the evaluation step instead of a direct
        // change.
        switch (status) {
            case 2://拒绝服务（买家申请退款）
                // Reads the seller uid from model, so model must be set first; this presenter is
                // passed along to the popup.
                presenterOrderOperation.showRefusePop(status, id, this, model.getSeller_uid());
                break;


            case 3://退款（同意服务）
                changeOrderStatu(id, status, "");
                break;

            case 7://商家拒绝退款
                presenterOrderOperation.showApplyRefoundPop(id, this);

                break;
            case 9://取消退款申请
                changeOrderStatu(id, status, "");

                break;
            case 10://支持商家拒绝退款
                changeOrderStatu(id, status, "");

                break;
            case 11://联系商家
                changeOrderStatu(id, status, "");

                break;
            case 12://规定时间警告
                changeOrderStatu(id, status, "");
                break;
            case 13://点击评价按钮
                //不更新订单状态
                presenterOrderOperation.evalue(model);
                break;
            case 14://买家不想或者不需要服务;弹窗（输入原因）
                presenterOrderOperation.showRefusePop(status, id, this, model.getSeller_uid());
                break;
            default:
                // Any status without its own case is sent directly with an empty reason, the same
                // as 3 and 9 to 12.
                changeOrderStatu(id, status, "");

                break;

        }


    }
}
