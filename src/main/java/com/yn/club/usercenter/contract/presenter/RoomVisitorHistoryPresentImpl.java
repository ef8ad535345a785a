/*
 * Presenter for the room visitor history screen: it requests pages of visitor history through
 * ApiRest and passes each response to the view, and it sends a collect request for a chosen room.
 * Each request is registered with addSubscription from BasicPresenter together with a subscriber
 * that calls back into the view. loadData always asks for page 0 through a page-load adapter
 * subscriber. loadRoomVisitorHistoryListData asks for any page through a plain subscriber that
 * sends failures to the view's onError. attentionRoom reports only a successful collect to the
 * view, always with true.
 */
package com.yn.club.usercenter.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.usercenter.contract.RoomVisitorHistoryContract;
import com.yn.club.usercenter.contract.model.CollectRoomLogic;
import com.yn.club.usercenter.model.RoomVisitorHistoryBean;
import com.yn.club.usercenter.model.RoomVisitorHistoryDataRespone;
import com.yn.paopao.model.room.CollectRoomModel;

public class RoomVisitorHistoryPresentImpl extends BasicPresenter<RoomVisitorHistoryContract.IRoomVisitorHistoryView>
        implements RoomVisitorHistoryContract.IRoomVisitorHistoryPresenter {

    public RoomVisitorHistoryPresentImpl(RoomVisitorHistoryContract.IRoomVisitorHistoryView view) {
        super(view);
    }

    @Override
    public void loadData(boolean show) {
        addSubscription(ApiRest.getInstance().getRoomVisitorHistoryList(0),
                new NetworkSubscriberWithPageLoadAdapter<RoomVisitorHistoryDataRespone>(getView()) {
                    @Override
                    public void onSuccess(RoomVisitorHistoryDataRespone roomVisitorHistoryDataRespone) {
                        // The adapter's own success handling runs before the list is handed to the
                        // view.
                        super.onSuccess(roomVisitorHistoryDataRespone);
                        // Qualifying with the outer class makes sure the presenter's view is used,
                        // not a getView member of the anonymous subscriber.
                        RoomVisitorHistoryPresentImpl.this.getView().updateRoomVisitorHistoryListView(roomVisitorHistoryDataRespone);
                    }
                });
    }

    @Override
    public void loadRoomVisitorHistoryListData(int page) {
        addSubscription(ApiRest.getInstance().getRoomVisitorHistoryList(page),
                new BasicSubscriber<RoomVisitorHistoryDataRespone>() {
                    @Override
                    public void onSuccess(RoomVisitorHistoryDataRespone roomVisitorHistoryDataRespone) {
                        getView().updateRoomVisitorHistoryListView(roomVisitorHistoryDataRespone);
                    }

                    @Override
                    public void onFailure(int code, String message, BaseBean<RoomVisitorHistoryDataRespone> model) {
                        getView().onError(code, message);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void attentionRoom(final RoomVisitorHistoryBean data) {
        addSubscription(CollectRoomLogic.getInstance().collectRoomNew(Long.valueOf(data.getId())),
                new NetworkSubscriberWithLoadBarAdapter<CollectRoomModel>(getView()) {
                    @Override
                    public void onSuccess(CollectRoomModel model) {
                        super.onSuccess(model);
                        RoomVisitorHistoryPresentImpl.this.getView().updateAttentionResult(data, true);
                    }
                });
    }
}
