/*
 * Starts payments: a pay call asks MiniRest to create an order, and the reply picks app-currency
 * settlement, WeChat Pay or Alipay. The isPaying flag rejects a second order request until that
 * reply or a failure arrives. Payment results go to the OnPayCallBack set beforehand, while
 * order-status queries and first-recharge gift lookups report to orderStausCallBack instead.
 */
package com.yn.paopao.activity.presenter;

import android.text.TextUtils;

import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.compent.pay.alipay.AlipayManager;
import com.yn.club.base.compent.pay.weixin.WXPayManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.model.FristGifBean;
import com.yn.club.wxapi.WXPayEntryActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.CreateOrderModel;
import com.yn.paopao.model.WXPaySignOrder;
import com.yn.paopao.model.buy.CreateOrderModelWrapper;
import com.yn.paopao.model.pay.OnPayCallBacker;
import com.yn.paopao.model.pay.OrderStatusModelWrapper;

public class PayPresenter extends BasePresenter {
    /**
     * Codes passed to payFailure: the first when the order request fails, the second when an
     * app-currency payment returns a status other than "1".
     */
    public static String PAY_BACK_STATE_ORDER_FAILURE = "order_failure";
    public static String PAY_BACK_STATE_PAOPAO_PAY_FAILURE = "pay_failure";
    /**
     * Set from an order request until its reply or a failure arrives; while it is set, both
     * order-creating pay overloads only show a toast.
     */
    private boolean isPaying;
    /**
     * Holds the server error text after onFailure, but the PAY_BACK_STATE_PAOPAO_PAY_FAILURE code
     * after a rejected app-currency payment.
     */
    private String mErrorMsg;
    /**
     * onSuccess calls this without a null check, so set it before calling pay(String) or
     * getFristpay.
     */
    private orderStausCallBack orderStausCallBack;

    public void setOrderStausCallBack(PayPresenter.orderStausCallBack orderStausCallBack) {
        this.orderStausCallBack = orderStausCallBack;
    }

    public interface orderStausCallBack {
        void getOrder(OrderStatusModelWrapper data);

        void getFristGif(FristGifBean data);
    }


    public void setOnPayCallBack(OnPayCallBack onPayCallBack) {
        mOnPayCallBack = onPayCallBack;
    }

    private OnPayCallBack mOnPayCallBack;
    /**
     * Pay type of the pending order; the value 10 selects the app-currency branch in onSuccess.
     */
    private int mPayType;

    public PayPresenter(IViewBase base) {
        super(base);
    }

    @Override
    public void loadData(boolean isMore) {

    }

    /**
     * 直接付款
     *
     * @param orderType
     * @param payType
     * @param goodsId
     */
    public void pay(int orderType, int payType, int goodsId, String goodClasName, String bookName) {
        // A second call while an order is pending leaves mPayType unchanged and only shows the
        // wait toast.
        if (!isPaying) {
            mPayType = payType;
            addSubscription(MiniRest.getInstance().getOrderMessage(orderType, payType, goodsId, goodClasName, bookName, 1, ""));
            isPaying = true;
        } else {
            ToastUtils.showLong(getIViewBase().getContext(), "请等待当前支付完成进行后续操作");
        }
    }

    /**
     * 查询订单状态
     *
     * @param orderId
     */
    public void pay(String orderId) {
        // This overload is not guarded by isPaying; the status reply goes to
        // orderStausCallBack.getOrder.
        addSubscription(MiniRest.getInstance().getOrderStatus(orderId));
    }

    /**
     * 首充礼物
     */
    public void getFristpay() {
        addSubscription(MiniRest.getInstance().getFristGif());
    }

    /**
     * 订单类型为2的付款
     *
     * @param payType
     * @param goddessId
     * @param amount    金额
     */
    public void pay(int payType, int goddessId, String goddessName, int amount) {
        if (!isPaying) {
            mPayType = payType;
            // Order type is fixed at 2 for this overload.
            addSubscription(MiniRest.getInstance().getOrderMessage(2, payType, goddessId, goddessName, amount, null));
            isPaying = true;
        } else {
            ToastUtils.showLong(getIViewBase().getContext(), "请等待当前支付完成进行后续操作");
        }
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof CreateOrderModelWrapper) {
            CreateOrderModel createOrderModel = ((CreateOrderModelWrapper) response).getData();
            // Example: mPayType 10 with status "1" reports paySuccess with the order id and
            // message; any other status reports the pay_failure code.
            if (mPayType == 10) {
                //跑跑币支付
                if (mOnPayCallBack != null) {
                    if ("1".equals(createOrderModel.getStatus())) {
                        mOnPayCallBack.paySuccess(createOrderModel.getOrder_id(), createOrderModel.getMsg());
                    } else {
                        //跑跑币支付失败
                        mErrorMsg = PAY_BACK_STATE_PAOPAO_PAY_FAILURE;
                        mOnPayCallBack.payFailure(PAY_BACK_STATE_PAOPAO_PAY_FAILURE);
                    }
                }
                // Cleared outside the null check, so the flag resets even when no OnPayCallBack
                // was set.
                isPaying = false;
            } else {
                // A non-empty partner id selects WeChat Pay; otherwise Alipay is started with the
                // prepay id.
                if (!TextUtils.isEmpty(createOrderModel.getPartnerId())) {
                    WXPaySignOrder wxPaySignOrder = new WXPaySignOrder();
                    wxPaySignOrder.setAppid(createOrderModel.getAppid());
                    wxPaySignOrder.setPartnerid(createOrderModel.getPartnerId());
                    wxPaySignOrder.setNoncestr(createOrderModel.getNonceStr());
                    wxPaySignOrder.setTimestamp(createOrderModel.getTimeStamp());
                    wxPaySignOrder.setPackageValue(createOrderModel.getPackageX());
                    wxPaySignOrder.setSign(createOrderModel.getSign());
                    wxPaySignOrder.setPrepayid(createOrderModel.getPrepayId());
                    WXPayManager.getInstance().pay(wxPaySignOrder);
                    // The order id and mOnPayCallBack reach the WeChat result through a static
                    // field of WXPayEntryActivity, while for Alipay the callbacker is set on the
                    // manager itself.
                    WXPayEntryActivity.mOnPayCallBacker = new OnPayCallBacker(createOrderModel.getOrder_id(), mOnPayCallBack);
                    isPaying = false;
                } else {
                    AlipayManager.getInstance().setOnPayCallBacker(new OnPayCallBacker(createOrderModel.getOrder_id(), mOnPayCallBack))
                            .pay(getIViewBase().getContext(), createOrderModel.getPrepayId());
                    isPaying = false;
                }
            }
        } else if (response instanceof OrderStatusModelWrapper) {
            orderStausCallBack.getOrder((OrderStatusModelWrapper) response);
        } else {
            // Any other response is cast to BaseBean; only a FristGifBean payload is forwarded,
            // and any other payload is dropped.
            BaseBean data = (BaseBean) response;
            if (data.getData() instanceof FristGifBean) {
                FristGifBean giftBean = (FristGifBean) data.getData();
                orderStausCallBack.getFristGif(giftBean);
            }
        }
    }

    @Override
    public void onFailure(int type, String errorMsg, Object data) {
        super.onFailure(type, errorMsg, data);
        // Clears the guard so a new order can be requested; payFailure gets the order-failure
        // code, and the server text stays in mErrorMsg.
        isPaying = false;
        mErrorMsg = errorMsg;
        if (mOnPayCallBack != null) {
            mOnPayCallBack.payFailure(PAY_BACK_STATE_ORDER_FAILURE);
        }
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
