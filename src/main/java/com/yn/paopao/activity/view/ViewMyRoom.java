/*
 * Turns a MyRoomWrapper into two list entries and shows them through the presenter's
 * MultiTypeAdapter. The first entry is a head group built from the my and blind_date items, and
 * the second is the collect group. Load-more appends new collect items into that existing group
 * instead of adding rows. The view registers on the bus in its constructor and unregisters in
 * releaseMemory, and any CollectRoomEvent received in between triggers a reload.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.paopao.activity.presenter.PresenterMyRoom;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.myroom.CollectRoomEvent;
import com.yn.paopao.model.myroom.MyRoomCollectModel;
import com.yn.paopao.model.myroom.MyRoomHeadModel;
import com.yn.paopao.model.myroom.MyRoomItemModel;
import com.yn.paopao.model.myroom.MyRoomModel;
import com.yn.paopao.model.myroom.MyRoomWrapper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 *
 * 我的房间
 */

public class ViewMyRoom extends ViewRecyclerViewOnly implements IViewMyRoom {
    /**
     * Set after the first onResume, so only later resumes reload.
     */
    private boolean notFirst;  // 首次resume的时候不请求接口

    public ViewMyRoom(View rootView) {
        super(rootView);

        BusProvider.getInstance().register(this);
    }

    @Override
    public void onLoadSuccess(Object object) {
        super.onLoadSuccess(object);

        List<MyRoomItemModel> strings = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        // Any other object, or a wrapper with no data, leaves items empty, and the list is
        // cleared.
        if (object instanceof MyRoomWrapper) {
            MyRoomWrapper data = (MyRoomWrapper) object;
            MyRoomModel myRoomModel = data.getData();
            if(myRoomModel != null){
                // 我的房间分组
                strings.add(myRoomModel.getMy());
                strings.add(myRoomModel.getBlind_date());
                items.add(new MyRoomHeadModel(strings));
                // 收藏的房间分组
                MyRoomCollectModel model = new MyRoomCollectModel(myRoomModel.getCollect());
                items.add(model);
            }
        }
        // This assumes the presenter is a PresenterMyRoom whose adapter is a MultiTypeAdapter.
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((PresenterMyRoom)getPresenter()).getBaseRecyclerAdapter();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreSuccess(Object object) {
        super.onLoadMoreSuccess(object);
        if(object instanceof MyRoomWrapper){
            MyRoomWrapper wrapper = (MyRoomWrapper) object;
            MultiTypeAdapter adapter = (MultiTypeAdapter) ((PresenterMyRoom)getPresenter()).getBaseRecyclerAdapter();
            List<?> items = adapter.getItems();
            // Appends only when onLoadSuccess built both groups. Otherwise the call changes
            // nothing and does not refresh.
            if(items.size() == 2){ // 加载之前的只有两个组
                List<MyRoomItemModel> collect = wrapper.getData() == null ? null : wrapper.getData().getCollect();
                if(collect != null && collect.size() != 0){ // 加载更多的数据为空时不追加
                    // Index 1 is the collect group, because onLoadSuccess adds it second.
                    MyRoomCollectModel myRoomCollectModel = (MyRoomCollectModel) items.get(1);
                    myRoomCollectModel.getData().addAll(collect);
                }
                // 加载更多直接刷新列表
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();

        // Unregistering here pairs with the constructor's register, so no events reach a released
        // view.
        BusProvider.getInstance().unregister(this);
    }

    // 收藏状态改变，收藏和取消收藏需要刷新
    @Subscribe
    public void collectRoom(CollectRoomEvent event){
        getPresenter().loadData(true);
    }

    @Override
    public void onResume() {
        if (notFirst){
            // The first resume is skipped. Each later one asks the presenter to load again.
            getPresenter().loadData(true);
        }
        notFirst = true;
    }
}
