/*
 * Pairs the presenter and view for the nearby players list. The presenter loads the list in a
 * given order and follows a user, and the view receives the list response and the follow outcome
 * for that same bean.
 */
package com.yn.club.message.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.message.model.NearGangupFriendBean;
import com.yn.club.message.model.NearGangupFriendRespone;

public interface NearGangupFriendContract {
	interface INearGangupFriendView extends BasicContract.IBasicView {
		void updateNearGangupFriendListView(NearGangupFriendRespone respone);

		void updateAttentionResult(NearGangupFriendBean bean, boolean success);
	}

	interface INearGangupFriendPresenter extends BasicContract.IBasicPresenter<INearGangupFriendView> {
		void loadFriendListData(int orderBy);

		void attentionUser(NearGangupFriendBean bean);
	}
}
