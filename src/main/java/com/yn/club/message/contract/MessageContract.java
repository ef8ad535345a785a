/*
 * Pairs the presenter and view for the chat message screen. The presenter loads a conversation's
 * messages, sends comments and reads a picked contact from an activity result, then hands each
 * result to the matching view method.
 */
package com.yn.club.message.contract;

import android.content.Intent;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.SendCommentModel;

import java.util.List;

public interface MessageContract {

	interface IIMessagePresenter extends BasicContract.IBasicPresenter<IMessageView> {

		void getMessageList(TIMConversation conversation);

		void getComment(String moments_id, String comment_id, String content, String tm_target_id);

		/**
		 * The hosting screen must forward its own onActivityResult here for a picked contact to
		 * reach getContact.
		 */
		void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	interface IMessageView extends BasicContract.IBasicView {

		void updateView(List<TIMMessage> message);

		void getContact(ContactItemModel item);

		void updateComment(SendCommentModel sendCommentModel);

	}
}
