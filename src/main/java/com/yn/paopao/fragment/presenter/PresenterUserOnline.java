/*
 * Shows the users online in the current room and lets the list drop a user by id. loadData
 * requests the full online list only while a room is current, and onSuccess replaces the list with
 * the reply rather than appending to it. The adapter receives this presenter.
 * PresenterUserOnlineManager reuses the class with its own adapter, request and row type.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.adapter.UserOnlineAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.room.User;
import com.yn.paopao.model.room.UserOnlineResp;

import java.util.List;

public class PresenterUserOnline extends PresenterRecyclerViewOnly implements IPresenterUsersOnline {
    public PresenterUserOnline(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        BaseRecyclerAdapter adapter = new UserOnlineAdapter(getIViewBase().getContext(), data, this);
        // Tapping a user does nothing here.
        adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object item) {
            }
        });
        return adapter;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        super.loadData(isLoadMore);
        if (RoomDetailManager.getInstance().getCurrentRoom() == null) {
            return;
        }
        addSubscription(MiniRest.getInstance().getUserOnline());
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        if (obj instanceof UserOnlineResp) {
            getData().clear();
            getData().addAll(((UserOnlineResp) obj).getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }

    public void removeUser(String uid) {
        int position = -1;
        // The loop does not stop at a match, so if the id appears more than once only the last
        // match is removed.
        for (int i = 0; i < getData().size(); i++) {
            User user = (User) getData().get(i);
            if (ObjectsCompat.equals(user.getId(), uid)) {
                position = i;
            }
        }

        if (position != -1) {
            getData().remove(position);
        }
        // The list is redrawn even when no user matched.
        getBaseRecyclerAdapter().notifyDataSetChanged();
    }

}
