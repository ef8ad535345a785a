/*
 * Lists the current room's blacklist and lets a member be removed from it. loadData requests the
 * list only when a current room exists. onSuccess either fills the list or, for a plain BaseBean
 * reply, shows the server message and reloads. Tapping a row asks the view to show a popup for
 * that member, and delBlack sends the removal request for the member chosen there.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.activity.view.ViewRoomBlackList;
import com.yn.paopao.adapter.RankRecyclerAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.room.RoomBlackListBlackWrapper;
import com.yn.paopao.model.room.RoomBlackListModel;
import com.yn.paopao.model.room.RoomBlackListWrapper;

import java.util.List;

/**
 * 房间-黑名单
 */

public class PresenterRoomBlackList extends PresenterRecyclerViewOnly implements IPresenterRoomBlackList {

    public PresenterRoomBlackList(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        RankRecyclerAdapter adapter = new RankRecyclerAdapter(getIViewBase().getContext(), data);
        adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack<Object>() {
            @Override
            public void clickItem(Object obj) {
                // Rows that are not RoomBlackListModel entries are ignored on tap.
                if (obj instanceof RoomBlackListModel) {
                    ((ViewRoomBlackList) getIViewBase()).showPop((RoomBlackListModel) obj);
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(boolean pull) {
        super.loadData(pull);
        // Without a current room no request is sent, so only the base loading step runs.
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            addSubscription(MiniRest.getInstance().getRoomBlackList(RoomDetailManager.getInstance().getCurrentRoom().getId()));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        // The wrapper type is tested before the BaseBean branch. Because of this order, a list
        // reply takes the list path even if the wrapper is also a BaseBean.
        if (obj instanceof RoomBlackListWrapper) {
            RoomBlackListWrapper wrapper = (RoomBlackListWrapper) obj;
            // A reply with no data or no blacks list empties the list. Otherwise the returned
            // members are appended to whatever the data list already holds.
            if (wrapper.getData() == null || ((RoomBlackListBlackWrapper) wrapper.getData()).getBlacks() == null) {
                getData().clear();
                getBaseRecyclerAdapter().notifyDataSetChanged();
            } else {
                getData().addAll(((RoomBlackListBlackWrapper) wrapper.getData()).getBlacks());
                getBaseRecyclerAdapter().notifyDataSetChanged();
            }
        } else if (obj instanceof BaseBean) {//解禁 成功
            // Shows the server's message and then reloads with pull, so the list reflects the
            // removal.
            ToastUtils.showLong(getIViewBase().getContext(), ((BaseBean) obj).getMsg());
            loadData(true);
        }
    }

    @Override
    public void delBlack(RoomBlackListModel model) {
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            // The false flag is sent with the room id and the member id. The reply to this request
            // is the one the BaseBean branch of onSuccess handles.
            addSubscription(MiniRest.getInstance().channelBlack(RoomDetailManager.getInstance().getCurrentRoom().getId(),
                    model.getId(), false));
        }
    }


}
