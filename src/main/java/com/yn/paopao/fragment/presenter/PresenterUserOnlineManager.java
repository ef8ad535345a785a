/*
 * Reuses the online-user screen to list the current room's managers and lets a tap revoke one.
 * loadData fetches the manager list, and onSuccess replaces the list with it. A tapped row calls
 * cancelManager, which sends setManagement for the current room with the logged-in user's id and
 * the tapped manager's uid. Any other BaseBean reply counts as a successful cancel: a toast is
 * shown and the list is reloaded.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.paopao.R;
import com.yn.paopao.adapter.UserOnlineManagerAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.model.room.RoomManagerResp;

import java.util.List;

public class PresenterUserOnlineManager extends PresenterUserOnline implements IPresenterUserOnlineManager {
    public PresenterUserOnlineManager(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        UserOnlineManagerAdapter adapter = new UserOnlineManagerAdapter(getIViewBase().getContext(), data, this);
        adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object item) {
                // Rows here are RoomManager objects, so the uid comes from that type rather than
                // from User.
                RoomManager admin = (RoomManager) item;
                cancelManager(admin.getUid());
            }
        });
        return adapter;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // super.loadData is skipped, so this class never makes the parent's online-user request.
        if (RoomDetailManager.getInstance().getCurrentRoom() == null) {
            return;
        }
        addSubscription(MiniRest.getInstance().getRoomManagers(null));
    }

    @Override
    public void onSuccess(Object obj) {
        // The parent onSuccess acts only on UserOnlineResp, so manager replies fall through to the
        // checks below.
        super.onSuccess(obj);
        if (obj instanceof RoomManagerResp) {
            getData().clear();
            getData().addAll(((RoomManagerResp) obj).getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        } else if (obj instanceof BaseBean) {
            ToastUtils.showShort(getIViewBase().getContext(), getIViewBase().getContext().getString(R.string.cancel_manager_success));
            loadData(true);
        }
    }

    public void cancelManager(String id) {
        // Without a current room no request is sent and the tap has no effect.
        if (RoomDetailManager.getInstance().getCurrentRoom() == null) {
            return;
        }
        addSubscription(MiniRest.getInstance().setManagement(RoomDetailManager.getInstance().getCurrentRoom().getId(), UserManager.getInstance().getUserId(), id, 0));

    }

    @Override
    public void removeUser(String uid) {
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            RoomManager roomManager = (RoomManager) getData().get(i);
            if (ObjectsCompat.equals((roomManager.getUid()), uid)) {
                position = i;
            }
        }

        if (position != -1) {
            getData().remove(position);
        }
        getBaseRecyclerAdapter().notifyDataSetChanged();
    }
}
