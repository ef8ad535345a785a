/*
 * Presents the microphone wait queue of the current room. It fetches the queue and hands it to the
 * view, checks whether the logged-in user is in a list, and sends join and cancel requests. Each
 * request is registered through addSubscription with a NetworkSubscriberWithLoadBarAdapter bound
 * to the view. Only the queue fetch pushes a result back, through updateWaitQueue.
 */
package com.yn.club.groupchatroom.ui.waitqueue;

import android.text.TextUtils;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.model.room.UserUpMicroWaitingByQueue;

import java.util.List;

public class RoomWaitQueueImpl extends BasicPresenter<RoomWaitQueueContract.IView> implements RoomWaitQueueContract.IPresenter {

    public RoomWaitQueueImpl(RoomWaitQueueContract.IView iView) {
        super(iView);
    }

    @Override
    public void loadData(boolean hasHeader) {
        super.loadData(hasHeader);
        // The room id comes from RoomDetailManager; if it is null, getWaitQueue sends nothing.
        getWaitQueue(RoomDetailManager.getInstance().getRoomId());
    }

    /**
     * Matches by TextUtils.equals against the logged-in user id and stops at the first hit; roomId
     * is not read and a null list gives false. Example: user id "7" with entries "3", "7" returns
     * true at the second entry.
     */
    @Override
    public boolean isUserInQueue(String roomId, List<UserUpMicroWaitingByQueue> data) {
        boolean contains = false;
        if (data != null) {
            String id = UserManager.getInstance().getUserId();
            for (UserUpMicroWaitingByQueue up : data) {
                if (TextUtils.equals(id, up.getId())) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    @Override
    public void getWaitQueue(Long roomId) {
        if (roomId != null) {
            // roomId is only checked for null; the request itself takes no room argument.
            addSubscription(MiniRest.getInstance()
                            .getUserUpMicroWaitingByQueue(),
                    new NetworkSubscriberWithLoadBarAdapter<List<UserUpMicroWaitingByQueue>>(getView()) {
                        @Override
                        public void onSuccess(List<UserUpMicroWaitingByQueue> list) {
                            super.onSuccess(list);
                            // A null list leaves the view's current queue unchanged.
                            if (list != null) {
                                getView().updateWaitQueue(list);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void addToQueue(Long roomId, Integer mic) {
        // Both arguments must be non-null or no request is sent.
        if ((roomId != null)&&(mic != null)) {
            addSubscription(MiniRest.getInstance()
                            .upMicroByQueue(roomId, mic),
                    new NetworkSubscriberWithLoadBarAdapter<Object>(getView()) {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }
                    }
            );
        }
    }

    @Override
    public void cancelToQueue(String userId,
                              int upMcroSeat,
                              Long roomId) {
        // Sent without checking its arguments; the subscriber gets the flags true, true, false and
        // the view.
        addSubscription(MiniRest.getInstance()
                        .cancelUpMicroByQueue(userId,upMcroSeat,roomId),
                new NetworkSubscriberWithLoadBarAdapter<Void>(true,
                    true,
                    false,
                    getView()) {
                    @Override
                    public void onSuccess(Void baseParsedModel) {
                        super.onSuccess(baseParsedModel);
                    }
                }
        );
    }

}
