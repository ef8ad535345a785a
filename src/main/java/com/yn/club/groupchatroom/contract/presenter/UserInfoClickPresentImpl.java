/*
 * Handles actions from a user info card in a room: following a user and adding a user to the
 * current room's blacklist. Both requests run with the view's load bar. Each reports a boolean to
 * the view, true on success and false on failure, after the base adapter's own handling.
 */
package com.yn.club.groupchatroom.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.groupchatroom.contract.UserInfoClickContract;
import com.yn.club.groupchatroom.contract.model.BlackListLogic;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.usercenter.contract.model.AttentionLogic;

public class UserInfoClickPresentImpl extends
        BasicPresenter<UserInfoClickContract.IUserInfoClickView> implements
        UserInfoClickContract.IUserInfoClickPresent {

    public UserInfoClickPresentImpl(
            UserInfoClickContract.IUserInfoClickView view) {
        super(view);
    }

    @Override
    public void attention(String uid) {
        // The follow request goes through the AttentionLogic singleton. The view learns only
        // whether it succeeded, not the failure code or message.
        addSubscription(AttentionLogic.getInstance().attention(uid),
                new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
                    @Override
                    public void onSuccess(Void t) {
                        super.onSuccess(t);
                        getView().showAttentionResultView(true);
                    }

                    @Override
                    public void onFailure(int code, String msg,
                            BaseBean<Void> bean) {
                        super.onFailure(code, msg, bean);
                        getView().showAttentionResultView(false);
                    }
                });
    }

    @Override
    public void addToBlack(String uid) {
        // The room id comes from the current room. When it is null nothing is sent and the view
        // gets no result callback.
        Long roomid = RoomDetailManager.getInstance().getCurrentRoom().getId();
        if (roomid == null) {
            return;
        }
        // The blacklist entry is scoped to this room id, and the server's string reply is not used
        // beyond signalling success.
        addSubscription(
                BlackListLogic.getInstance().addToBlackList(roomid, uid),
                new NetworkSubscriberWithLoadBarAdapter<String>(getView()) {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        getView().showAddToBlackResultView(true);
                    }

                    @Override
                    public void onFailure(int code, String msg,
                            BaseBean<String> bean) {
                        super.onFailure(code, msg, bean);
                        getView().showAddToBlackResultView(false);
                    }
                });
    }
}
