/*
 * Presenter for the chat message screen that passes results from the IM SDK and the REST API to
 * the view. Message lists come from the SDK's local store, and comments are sent through ApiRest
 * with a loading-bar subscriber. A picked contact is read from the activity result extras.
 */
package com.yn.club.message.contract.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.SendCommentModel;
import com.yn.club.message.contract.MessageContract;

import java.util.List;

public class MessageImpl extends BasicPresenter<MessageContract.IMessageView>
		implements MessageContract.IIMessagePresenter {

	public MessageImpl(MessageContract.IMessageView view) {
		super(view);
	}

	@Override
	public void getMessageList(TIMConversation conversation) {
		TIMConversationExt ext = new TIMConversationExt(conversation);
		// Reads at most 100 locally stored messages of the conversation and passes on the list
		// exactly as the SDK returns it, with no sorting here.
		ext.getLocalMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
			@Override
			public void onError(int i, String s) {

			}

			@Override
			public void onSuccess(List<TIMMessage> list) {
				getView().updateView(list);
			}
		});
	}

	@Override
	public void getComment(String moments_id, String comment_id, String content, String tm_target_id) {
		// The last two sendComment arguments are always null and 0 for every comment sent from
		// this screen.
		addSubscription(ApiRest.getInstance().sendComment(moments_id, comment_id, content, tm_target_id, null, 0),
				new NetworkSubscriberWithLoadBarAdapter<SendCommentModel>(getView()) {
					@Override
					public void onSuccess(SendCommentModel sendCommentModel) {
						// super runs first so the base subscriber finishes its success handling
						// before the view is updated.
						super.onSuccess(sendCommentModel);
						getView().updateComment(sendCommentModel);
					}

					@Override
					public void onFailure(int resultCode, String resultMsg, BaseBean<SendCommentModel> errorDataBean) {
						super.onFailure(resultCode, resultMsg, errorDataBean);
						// The server message is shown as a toast in addition to the base failure
						// handling.
						ToastUtils.showShort(resultMsg);
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results and results without an Intent are dropped before the request code is
		// checked.
		if (resultCode == Activity.RESULT_OK && null != data) {
			switch (requestCode) {
				// 选择联系人返回
				case Constant.REQUEST_USER_APPEND:
					// getParcelableExtra returns null when the extra is missing, so getContact can
					// receive null.
					ContactItemModel item = data.getParcelableExtra("RESULT_USER");
					getView().getContact(item);
					break;
				default:
					break;
			}
		}
	}
}
