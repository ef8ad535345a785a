/*
 * Fans list view that reloads its data from scratch on login, logout and a
 * FriendShipListRefreshEvent of type 0, and sets an empty-list tip message. It registers on the
 * event bus when built and unregisters in releaseMemory.
 */
package com.yn.paopao.fragment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.club.usercenter.event.LoginOutEvent;
import com.yn.paopao.R;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.FriendShipListRefreshEvent;

public class ViewContactFans extends ViewRecyclerViewOnly implements IViewContactFans {
    public ViewContactFans(View container) {
        super(container);
        BusProvider.getInstance().register(this);
        mViewTipNothing.setTipRes(R.string.empty_follow_list);
    }

    //登陆刷新数据
    @Subscribe
    public void login(LoginInEvent event) {
        getPresenter().loadData(true);
    }

    //退出登陆刷新数据
    @Subscribe
    public void loginOut(LoginOutEvent event) {
        getPresenter().loadData(true);
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Without this unregister the bus would keep delivering events to a released view.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void refresh(FriendShipListRefreshEvent event){
        // Type 0 is shared with the follow list, so one event refreshes both lists.
        if (event.getType()==0)
            getPresenter().loadData(true);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onLoadSuccess(Object obj) {
        super.onLoadSuccess(obj);
    }
}
