/*
 * Follow list view that reloads fully on login, logout and a FriendShipListRefreshEvent of type 0,
 * with an empty-list tip. Bus registration in the constructor is undone in releaseMemory.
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

public class ViewContactFollow extends ViewRecyclerViewOnly implements IViewContactFollow {
    public ViewContactFollow(View container) {
        super(container);
        BusProvider.getInstance().register(this);
        // The tip is set after super, which provides mViewTipNothing.
        mViewTipNothing.setTipRes(R.string.empty_attention_list);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onLoadSuccess(Object obj) {
        super.onLoadSuccess(obj);
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Balances the register call in the constructor.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void refresh(FriendShipListRefreshEvent event){
        // Type 0 also reloads the fans list, so both lists refresh together.
        if (event.getType()==0)
            getPresenter().loadData(true);
    }

    @Subscribe
    public void login(LoginInEvent event) {
        getPresenter().loadData(true);
    }
    @Subscribe
    public void loginOut(LoginOutEvent event) {
        getPresenter().loadData(true);
    }


    @Override
    public void showPop(String id, int position) {

    }

}
