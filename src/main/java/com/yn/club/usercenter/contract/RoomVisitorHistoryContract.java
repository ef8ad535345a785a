/*
 * Defines the view and presenter pair for the room visitor history screen. The presenter loads a
 * page of history and follows a room, and it reports back through the view's two update callbacks,
 * the second of which carries whether following succeeded.
 */
package com.yn.club.usercenter.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.usercenter.model.RoomVisitorHistoryBean;
import com.yn.club.usercenter.model.RoomVisitorHistoryDataRespone;

public interface RoomVisitorHistoryContract {
    interface IRoomVisitorHistoryView extends BasicContract.IBasicView {
        void updateRoomVisitorHistoryListView(RoomVisitorHistoryDataRespone rr);
        void updateAttentionResult(RoomVisitorHistoryBean bean, boolean isSuccess);
    }

    interface IRoomVisitorHistoryPresenter extends BasicContract.IBasicPresenter<IRoomVisitorHistoryView> {
        void loadRoomVisitorHistoryListData(int page);
        void attentionRoom(RoomVisitorHistoryBean bean);
    }
}
