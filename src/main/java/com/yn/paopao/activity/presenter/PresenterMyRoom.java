/*
 * Shows the user's own room and collected rooms in a MultiTypeAdapter with head and collect row
 * types, loaded page by page. A MyRoomWrapper reply is left to the superclass's list handling.
 * Cancelling a collected room goes through collect. Its reply is recognised by a CollectRoomModel
 * payload, which triggers the stored callback, a refresh of row 1 and a toast.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.usercenter.contract.model.CollectRoomLogic;
import com.yn.club.usercenter.event.CollectRoomEvent;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.holder.myroom.MyRoomCollectBanner;
import com.yn.paopao.holder.myroom.MyRoomHeadBanner;
import com.yn.paopao.interfaces.OnAdapterClickCallBack;
import com.yn.paopao.model.myroom.MyRoomCollectModel;
import com.yn.paopao.model.myroom.MyRoomHeadModel;
import com.yn.paopao.model.myroom.MyRoomWrapper;
import com.yn.paopao.model.room.CollectRoomModel;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class PresenterMyRoom extends PresenterRecyclerViewOnly implements IPresenterMyRoom {

    /**
     * Set by each collect call. Only the latest callback receives the cancel result.
     */
    private OnAdapterClickCallBack onAdapterClickCallBack;

    public PresenterMyRoom(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List items) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(MyRoomHeadModel.class, new MyRoomHeadBanner());
        adapter.register(MyRoomCollectModel.class, new MyRoomCollectBanner());
        return adapter;
    }

    @Override
    public void loadData(boolean showLoading) {
        // super.loadData runs first, so the paging state is ready before getMyRoomDetail reads
        // pageindex.
        super.loadData(showLoading);
        getMyRoomDetail();
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof MyRoomWrapper) {
            // Only this reply type reaches the superclass; other replies never go to it.
            super.onSuccess(object);
        } else if (object instanceof BaseBean) {
            // The cancel-collect reply is told apart by the type of its data, not by the wrapper
            // class.
            if (((BaseBean) object).getData() instanceof CollectRoomModel) {
                if (this.onAdapterClickCallBack != null)
                    onAdapterClickCallBack.clickReturn(null);
                // Only row 1 is refreshed, not the whole list.
                getBaseRecyclerAdapter().notifyItemChanged(1);
                ToastUtils.showLong(getIViewBase().getContext(), "取消收藏成功");
            }
        }


    }

    private void getMyRoomDetail() {
        addSubscription(MiniRest.getInstance().getMyRoomDetail(pageindex));
    }


    @Override
    public void collect(String roomId, OnAdapterClickCallBack onAdapterClickCallBack) {
        this.onAdapterClickCallBack = onAdapterClickCallBack;
        // roomId must be a decimal number; Long.valueOf throws NumberFormatException otherwise.
        addSubscription(CollectRoomLogic.getInstance().cancelCollectRoomNew(Long.valueOf(roomId).longValue()));
    }

    /**
     * Receives CollectRoomEvent but takes no action.
     */
    @Subscribe
    public void updateData(CollectRoomEvent event) {
    }
}
