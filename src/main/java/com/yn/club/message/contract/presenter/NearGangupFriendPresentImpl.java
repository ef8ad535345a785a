/*
 * Presenter for the nearby players list. It fetches the list from ApiRest in a chosen order,
 * follows a user through AttentionLogic, and passes each result to the view. loadData and
 * loadFriendListData call the same endpoint but differ in order and subscriber: loadData always
 * asks for order 0 with a page-load subscriber, while loadFriendListData takes the order as a
 * parameter and handles failures itself.
 */
package com.yn.club.message.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.message.contract.NearGangupFriendContract;
import com.yn.club.message.model.NearGangupFriendBean;
import com.yn.club.message.model.NearGangupFriendRespone;
import com.yn.club.usercenter.contract.model.AttentionLogic;
import com.yn.paopao.model.userinfo.AttentionWrapper;

public class NearGangupFriendPresentImpl extends BasicPresenter<NearGangupFriendContract.INearGangupFriendView> implements NearGangupFriendContract.INearGangupFriendPresenter {

	public NearGangupFriendPresentImpl(NearGangupFriendContract.INearGangupFriendView view) {
		super(view);
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		addSubscription(ApiRest.getInstance().getNearGangupFriendList(0), new NetworkSubscriberWithPageLoadAdapter<NearGangupFriendRespone>(getView()) {
			@Override
			public void onSuccess(NearGangupFriendRespone nearGangupFriendRespone) {
				super.onSuccess(nearGangupFriendRespone);

				getView().updateNearGangupFriendListView(nearGangupFriendRespone);
			}
		});
	}

	@Override
	public void loadFriendListData(int orderBy) {
		// Unlike loadData, failures here go straight to the view's onError with their code and
		// message.
		addSubscription(ApiRest.getInstance().getNearGangupFriendList(orderBy), new BasicSubscriber<NearGangupFriendRespone>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onFailure(int code, String msg, BaseBean<NearGangupFriendRespone> model) {
				getView().onError(code, msg);
			}

			@Override
			public void onSuccess(NearGangupFriendRespone nearGangupFriendRespone) {
				getView().updateNearGangupFriendListView(nearGangupFriendRespone);
			}
		});
	}

	@Override
	public void attentionUser(NearGangupFriendBean bean) {
		// Only the bean's id is sent, and the bean is passed back unchanged so the view can find
		// the row to update.
		addSubscription(AttentionLogic.getInstance().attention(bean.getId()), new NetworkSubscriberWithLoadBarAdapter<AttentionWrapper>(getView()) {
			@Override
			public void onSuccess(AttentionWrapper attentionWrapper) {
				super.onSuccess(attentionWrapper);
				// This is the only call to updateAttentionResult here, and it always passes true;
				// failures are left to the load-bar subscriber's default handling.
				getView().updateAttentionResult(bean, true);
			}
		});
	}
}
