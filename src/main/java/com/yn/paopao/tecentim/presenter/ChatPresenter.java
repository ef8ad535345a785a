/*
 * Drives one chat window for a single conversation, looked up by peer and type. start subscribes
 * to MessageEvent and RefreshEvent, loads the newest local page and shows any saved draft; stop
 * must be called to unsubscribe. Outgoing messages are either sent through the SDK and broadcast
 * on MessageEvent once the send succeeds, or, when the user is blocked, saved locally only. A
 * blocked message is tagged with a custom int and followed by a locally saved notice message.
 * update filters broadcasts down to this conversation, shows them, and reports incoming ones as
 * read.
 */
package com.yn.paopao.tecentim.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.compent.im.event.RefreshEvent;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.soundquality.model.message.MessageTipsModel;
import com.yn.club.soundquality.model.message.MessageTipsWrapper;
import com.yn.paopao.model.chat.CustomBeBlackModelWrapper;
import com.yn.paopao.tecentim.model.ChatView;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.MessageFactory;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天窗口逻辑
 */
public class ChatPresenter implements Observer {

	private static final String TAG = "ChatPresenter";
	/**
	 * Makes sure only one local-history request runs at a time; both callbacks of getMessage clear
	 * it.
	 */
	private boolean isGetingMessage = false;
	/**
	 * 会话界面接口
	 */
	private ChatView view;

	/**
	 * 当前的会话
	 */
	private TIMConversation conversation;

	public ChatPresenter(ChatView view, String peer, TIMConversationType type){
		this.view = view;
		conversation = TIMManager.getInstance().getConversation(type, peer);
	}

	/**
	 * 开始当前界面加载
	 */
	public void start(){
		MessageEvent.getInstance().addObserver(this);
		RefreshEvent.getInstance().addObserver(this);
		getMessage(null);
		TIMConversationExt ext = new TIMConversationExt(conversation);
		if (ext.hasDraft()){
			view.showDraft(ext.getDraft());
		}
	}

	/**
	 * 当前界面退出
	 */
	public void stop(){
		MessageEvent.getInstance().deleteObserver(this);
		RefreshEvent.getInstance().deleteObserver(this);
	}

	public TIMConversation getConversation(){
		return conversation;
	}

	/**
	 * 发送消息
	 * @param message 消息
	 */
	public void sendMessage(final TIMMessage message, boolean isBeBlacked) {

		// With no logged-in IM user, nothing is sent, saved or broadcast.
		String userId = TIMManager.getInstance().getLoginUser();
		if(TextUtils.isEmpty(userId)) {
			return;
		}
		TIMConversationExt conversationExt = new TIMConversationExt(conversation);
		TIMMessageExt messageExt = new TIMMessageExt(message);
		// Blocked path: the message is never sent. It is tagged 1000, saved locally under the
		// current user id and broadcast so the window shows it. After that, a second custom
		// message (wrapper type -1) carrying the original's type code is saved and broadcast.
		if (isBeBlacked) {
			messageExt.setCustomInt(1000);
			conversationExt.saveMessage(message, UserManager.getInstance().getUserId(), true);
			MessageEvent.getInstance().onNewMessage(message);
			CustomBeBlackModelWrapper wrapper = new CustomBeBlackModelWrapper();
			CustomBeBlackModelWrapper.CustomBeBlackModel customBeBlackModel = new CustomBeBlackModelWrapper.CustomBeBlackModel(MessageFactory.getMessage(message).getMsgType());
			wrapper.setData(customBeBlackModel);
			wrapper.setType(-1);
			try {
				// The wrapper is turned into JSON with Gson and then parsed into a JSONObject,
				// because CustomMessage is built from one. A JSONException only drops the notice;
				// the original message stays saved.
				CustomMessage customNewMessage = new CustomMessage(new JSONObject(new Gson().toJson(wrapper)));
				conversationExt.saveMessage(customNewMessage.getMessage(), UserManager.getInstance().getUserId(), true);
				MessageEvent.getInstance().onNewMessage(customNewMessage.getMessage());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			messageExt.setCustomInt(0);
			// On success the original message object is broadcast, not the one the SDK returns; on
			// failure the view gets the error code, the text and the message.
			conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
				@Override
				public void onError(int i, String s) {
					view.onSendMessageFail(i, s, message);
				}

				@Override
				public void onSuccess(TIMMessage timMessage) {
					MessageEvent.getInstance().onNewMessage(message);
				}
			});
		}


	}

	/**
	 * When not blocked, b is sent as the custom element's bytes in the platform default charset,
	 * and on success the SDK's returned message is broadcast. When blocked, nothing is sent and
	 * only a toast is shown.
	 */
	public void sendMessageCust(String b, boolean isBeBlacked){
		Log.d("jsonTest",b);
		if(!isBeBlacked){
			//发送消息
			final TIMMessage msg = new TIMMessage();
			TIMCustomElem content = new TIMCustomElem();
			content.setData(b.getBytes());
			String desc = "this is one custom message";
			content.setDesc(desc);
			// A non-zero result means the element was not added; the method returns without
			// sending and without telling the view.
			if(msg.addElement(content) != 0) {
				Log.d("song","addElement failed");
				return;
			}
			conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
				@Override
				public void onError(int i, String s) {
					view.onSendMessageFail(i, s, msg);
				}

				@Override
				public void onSuccess(TIMMessage timMessage) {
					MessageEvent.getInstance().onNewMessage(timMessage);
				}
			});
		} else {
			ToastUtils.showLong("消息发送失败，您已被拉黑");
		}
	}

	public void sendNoticeMessage()
	{
		String userId = TIMManager.getInstance().getLoginUser();
		if(TextUtils.isEmpty(userId)) {
			return;
		}
		// A null list returns early, and an empty list simply inserts nothing.
		List<String> notices = ConfigManager.getInstance().getChat_civilized_notices();
		if(notices == null){
			return;
		}
		// One wrapper and one model are reused for every notice. Each pass overwrites the text
		// before serialising, so each JSON snapshot holds only its own notice; for example, two
		// notices give two separate custom messages.
		MessageTipsWrapper wrapper = new MessageTipsWrapper();
		MessageTipsModel model = new MessageTipsModel();
		for(String notice:notices){
			model.setText(notice);
			model.setType(1);
			wrapper.setData(model);
			wrapper.setType(999);
			try {
				CustomMessage customMessage = new CustomMessage(new JSONObject(new Gson().toJson(wrapper)));
				// Each notice is broadcast to the window first, then tagged 999 and saved locally;
				// checkNotice looks for that tag.
				MessageEvent.getInstance().onNewMessage(customMessage.getMessage());
				TIMConversationExt conversationExt = new TIMConversationExt(conversation);
				TIMMessageExt messageExt = new TIMMessageExt(customMessage.getMessage());
				messageExt.setCustomInt(999);
				conversationExt.saveMessage(customMessage.getMessage(), UserManager.getInstance().getUserId(), true);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Follows the same two paths as sendMessage, except that a blocked phone message is tagged
	 * 1001 instead of 1000.
	 */
	public void sendPhoneMessage(final TIMMessage message, boolean isBeBlacked) {
		String userId = TIMManager.getInstance().getLoginUser();
		if(TextUtils.isEmpty(userId)) {
			return;
		}
		final TIMConversationExt conversationExt = new TIMConversationExt(conversation);
		final TIMMessageExt messageExt = new TIMMessageExt(message);
		if(isBeBlacked){
			messageExt.setCustomInt(1001);
			conversationExt.saveMessage(message, UserManager.getInstance().getUserId(), true);
			MessageEvent.getInstance().onNewMessage(message);
			CustomBeBlackModelWrapper wrapper = new CustomBeBlackModelWrapper();
			CustomBeBlackModelWrapper.CustomBeBlackModel customBeBlackModel = new CustomBeBlackModelWrapper.CustomBeBlackModel(MessageFactory.getMessage(message).getMsgType());
			wrapper.setData(customBeBlackModel);
			wrapper.setType(-1);
			try {
				CustomMessage customNewMessage = new CustomMessage(new JSONObject(new Gson().toJson(wrapper)));
				conversationExt.saveMessage(customNewMessage.getMessage(), UserManager.getInstance().getUserId(), true);
				MessageEvent.getInstance().onNewMessage(customNewMessage.getMessage());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else {
			messageExt.setCustomInt(0);
			conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
				@Override
				public void onError(int i, String s) {
					view.onSendMessageFail(i, s, message);
				}

				@Override
				public void onSuccess(TIMMessage timMessage) {
					MessageEvent.getInstance().onNewMessage(message);
				}
			});
		}
	}

	/**
	 * 收到新消息
	 * @param observable 被观察者
	 * @param data   收到的新消息
	 */
	@Override
	public void update(Observable observable, Object data) {
		// MessageEvent data is either a TIMMessage, null, or a TIMMessageLocator that describes a
		// revoked message.
		if(observable instanceof MessageEvent){
			if(data instanceof TIMMessage || data == null) {
				TIMMessage msg = (TIMMessage) data;
				// A null value is passed straight to view.showMessage; otherwise a message is
				// shown only when both its peer and its type match this conversation.
				if(msg == null || (msg.getConversation().getPeer().equals(conversation.getPeer()) && msg.getConversation().getType() == conversation.getType())) {
					view.showMessage(msg);
					// Only messages from someone other than the current user are reported read,
					// one at a time as they arrive.
					if( msg != null && msg.getSender() != null && !UserManager.getInstance().getUserId().equals(msg.getSender())){

						Log.d("debug", "已读上报 消息内容" + MessageFactory.getMessage(msg).getSummary() + "\r\n" + "消息id" + msg.getMsgId());
						readMessages(msg);
					}
				} else if (msg.getConversation().getPeer().equals("")){
					view.showMessage(msg);
				}
			}else if(data instanceof TIMMessageLocator){
				TIMMessageLocator timMessageLocator = (TIMMessageLocator) data;
				view.showRevokeMessage(timMessageLocator);
			}


		}else if(observable instanceof RefreshEvent){
			//清空界面原有消息，重新获取消息刷新
			view.clearAllMessage();
			// A refresh empties the view and reloads the newest page from local storage.
			getMessage(null);
		}
	}

	/**
	 * 加载聊天消息
	 */
	public void getMessage(@Nullable TIMMessage message){
		// A call made while a load is still pending is dropped, not queued.
		if(isGetingMessage){
			return;
		}
		isGetingMessage = true;
		if (conversation == null) return;
		TIMConversationExt ext = new TIMConversationExt(conversation);
		// Loads up to 20 local messages, counting back from the given message, or from the newest
		// one when it is null.
		ext.getLocalMessage(20, message, new TIMValueCallBack<List<TIMMessage>>() {
			@Override
			public void onError(int code, String desc) {
				isGetingMessage = false;
				//错误
				Log.e(TAG, "get message error" + desc);
			}

			@Override
			public void onSuccess(List<TIMMessage> timMessages) {
				//加入到聊天界面中
				isGetingMessage = false;
				view.showMessage(timMessages);
			}
		});
	}

	/**
	 * 上报消息已读
	 */

	public void readMessages(TIMMessage message) {
		TIMConversationExt ext = new TIMConversationExt(conversation);
		// Reports the conversation as read up to the given message.
		ext.setReadMessage(message, new TIMCallBack() {
			@Override
			public void onError(int i, String s) {
				LogUtils.log("已读上报失败"+i+s);
			}

			@Override
			public void onSuccess() {
				LogUtils.log("已读上报成功");
			}
		});
	}

	public void readMessages() {
		TIMConversationExt ext = new TIMConversationExt(conversation);
		// Passing null reports the conversation as read without naming a specific message.
		ext.setReadMessage(null, new TIMCallBack() {
			@Override
			public void onError(int i, String s) {
				LogUtils.log("已读上报失败"+i+s);
			}

			@Override
			public void onSuccess() {
				LogUtils.log("已读上报成功");
			}
		});
	}

	/**
	 * 保存草稿
	 */
	public void saveDraft(TIMMessage draft){
		TIMConversationExt ext = new TIMConversationExt(conversation);
		//清空以前的草稿
		ext.setDraft(null);
		if(draft == null || draft.getElementCount() <= 0){
			return;
		}
		TIMMessageDraft draftMsg = new TIMMessageDraft();
		// Copies every element of the message into the draft, in the same order.
		for (int i = 0; i < draft.getElementCount(); i++) {
			draftMsg.addElem(draft.getElement(i));
		}
		//设置草稿
		ext.setDraft(draftMsg);
	}

	public void checkNotice()
	{
		// The scan runs on a new thread and asks for every local message, with Integer.MAX_VALUE
		// as the limit.
		new Thread(new Runnable() {
			@Override
			public void run() {
				TIMConversationExt ext = new TIMConversationExt(conversation);
					ext.getLocalMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
						@Override
						public void onError(int code, String desc) {
							//错误
							Log.e(TAG, "get message error" + desc);
							// If the scan fails, the notices are inserted anyway.
							sendNoticeMessage();
						}

						@Override
						public void onSuccess(List<TIMMessage> timMessages) {
							// 本地消息中没有提示消息时才发送
							boolean flag = false;
							for (int i = 0; i < timMessages.size(); i++) {
								TIMMessage message = timMessages.get(i);
								TIMMessageExt messageExt = new TIMMessageExt(message);
								// A single message tagged 999 by sendNoticeMessage is enough to
								// skip inserting the notices again.
								if (messageExt.getCustomInt() == 999) {
									flag = true;
								}
							}
							if (!flag) {
								sendNoticeMessage();
							}
						}
					});
			}
		}).start();

	}
}
