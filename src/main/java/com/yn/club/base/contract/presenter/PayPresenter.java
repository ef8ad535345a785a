/*
 * Requests an order from the server and, based on the reply, completes the payment with balance,
 * the WeChat SDK or the Alipay SDK. The outcome is reported through an OnPayCallBack. The isPaying
 * flag blocks a new request while one is in flight and is cleared when each handled reply branch
 * or a failure arrives. The class is marked deprecated.
 */
package com.yn.club.base.contract.presenter;

import android.text.TextUtils;

import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.compent.pay.alipay.AlipayManager;
import com.yn.club.base.compent.pay.weixin.WXPayManager;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.wxapi.WXPayEntryActivity;
import com.yn.paopao.model.CreateOrderModel;
import com.yn.paopao.model.WXPaySignOrder;
import com.yn.paopao.model.buy.CreateOrderModelWrapper;
import com.yn.paopao.model.pay.OnPayCallBacker;

@Deprecated
public class PayPresenter extends BasicPresenter {
	/**
	 * May be null; every direct use is null-checked, though it is also handed unchecked into
	 * OnPayCallBacker.
	 */
	private OnPayCallBack mOnPayCallBack;
	public static String PAY_BACK_STATE_PAOPAO_PAY_FAILURE = "pay_failure";
	public static String PAY_BACK_STATE_ORDER_FAILURE = "order_failure";
	private boolean isPaying;
	private int mPayType;

	public PayPresenter(BasicContract.IBasicView view){
		super(view);
	}

	public void setOnPayCallBack(OnPayCallBack onPayCallBack) {
		mOnPayCallBack = onPayCallBack;
	}

	/**
	 * 支付
	 *  @param payType  支付类型
	 * @param order_to 针对的订单类型：1活动订单
	 * @param order_id 针对订单的Id
	 * @param price    价格
	 */
	public void pay(int payType, int order_to, String order_id, int price) {
		// While a request is pending, further calls return without any callback.
		if (!isPaying) {
			// Stored in a field so the response handler can tell which route this request takes.
			mPayType = payType;
			addSubscription(MiniRest.getInstance()
					.getOrderMessage(2, payType, order_to, order_id, price,null), new BasicSubscriber() {
				@Override
				public void onNext(Object data) {
					if (data instanceof BaseBean) {
						// A disposed observer or a code other than "200" clears the flag and
						// reports through the view. For example, code "500" becomes onError(500,
						// msg).
						if (isDisposed()||! ("200".equals(((BaseBean) data).getCode()))) {
							isPaying = false;
							getView().onError(Integer.valueOf(((BaseBean) data).getCode()), ((BaseBean) data).getMsg());
							return;
						}
						if (data instanceof CreateOrderModelWrapper) {
							CreateOrderModel create=  ((CreateOrderModelWrapper) data).getData();
							// 10：泡泡币支付
							if (mPayType == 10) {
								//泡泡币支付
								if (mOnPayCallBack != null) {
									// Type 10 is balance payment, settled by the server itself:
									// status "1" gives paySuccess with the order id, and anything
									// else gives the balance-failure state.
									if ("1".equals(create.getStatus())) {
										mOnPayCallBack.paySuccess(create.getOrder_id(), "");
									} else {
										mOnPayCallBack.payFailure(PAY_BACK_STATE_PAOPAO_PAY_FAILURE);
									}
								}
								isPaying = false;
							} else {
								//第三方支付
								if(!TextUtils.isEmpty(create.getPartnerId())){
									// A non-empty partner id selects WeChat, and the signed fields
									// from the order are copied one-to-one into the SDK request.
									WXPaySignOrder wxPaySignOrder = new WXPaySignOrder();
									wxPaySignOrder.setAppid(create.getAppid());
									wxPaySignOrder.setPartnerid(create.getPartnerId());
									wxPaySignOrder.setNoncestr(create.getNonceStr());
									wxPaySignOrder.setTimestamp(create.getTimeStamp());
									wxPaySignOrder.setPackageValue(create.getPackageX());
									wxPaySignOrder.setSign(create.getSign());
									wxPaySignOrder.setPrepayid(create.getPrepayId());
									WXPayManager.getInstance().pay(wxPaySignOrder);
									// The result arrives later in WXPayEntryActivity, which reads
									// this static field. isPaying is cleared once the SDK is
									// launched, not when the payment completes.
									WXPayEntryActivity.mOnPayCallBacker  = new OnPayCallBacker(create.getOrder_id(), mOnPayCallBack);
									isPaying = false;
								}else{
									// Without a partner id, Alipay is used: the prepay id is
									// passed as the order string, launched from the current
									// activity.
									AlipayManager.getInstance().setOnPayCallBacker(new OnPayCallBacker(create.getOrder_id(), mOnPayCallBack)).pay(PPApplication.getInstance().getCurrentActivity(), create.getPrepayId());
									isPaying = false;
								}

							}
						}
					}
				}

				// Network failures end the request and are reported through payFailure.
				@Override
				public void onFailure(int errorCode, String msg, BaseBean baseBean) {
					isPaying = false;
					if (mOnPayCallBack != null) {
						mOnPayCallBack.payFailure(PAY_BACK_STATE_ORDER_FAILURE);
					}
				}

				@Override
				public void onCompleted() {

				}

				@Override
				public void onSuccess(Object data) {

				}

			});
			// Set after addSubscription returns, on the calling thread.
			isPaying = true;
		}
	}
}
