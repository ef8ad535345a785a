/*
 * Shows a paged list of the current room's capital detail records. loadData asks for the page held
 * in pageindex, but only while a current room exists. onSuccess appends the returned records and
 * passes the reward total to the view.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.activity.view.IViewRoomCapitalDetail;
import com.yn.paopao.adapter.RoomCapitalDetailAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.room.RoomCapitalDetailResp;

import java.util.Collection;
import java.util.List;

public class PresenterRoomCapitalDetail extends PresenterRecyclerViewOnly implements IPresenterRoomCapitalDetail {

    public PresenterRoomCapitalDetail(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new RoomCapitalDetailAdapter(getIViewBase().getContext(), data);
    }

    @Override
    public void loadData(boolean pull) {
        super.loadData(pull);
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            // Only the page index is sent. The current room is used as a gate, not as a parameter.
            addSubscription(MiniRest.getInstance().getRoomCapitalDetail(pageindex));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        if (obj instanceof RoomCapitalDetailResp) {
            // Records are appended, not replaced, so each later page adds to the rows already
            // shown. The total is reset from every reply.
            getData().addAll((Collection) ((RoomCapitalDetailResp) obj).getData().getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
            ((IViewRoomCapitalDetail) getIViewBase()).setTotal(((RoomCapitalDetailResp) obj).getData().getTotal_reward());
        }
    }
}
