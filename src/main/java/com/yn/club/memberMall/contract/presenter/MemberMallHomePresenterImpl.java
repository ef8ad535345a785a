/*
 * Loads the tab list for the member mall home screen and passes it unchanged to the view. loadData
 * maps the type given to the constructor onto the tab type sent to the server.
 */
package com.yn.club.memberMall.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.memberMall.contract.MemberMallHomeContract;
import com.yn.club.memberMall.model.TypeBean;

import java.util.List;

public class MemberMallHomePresenterImpl extends BasicPresenter<MemberMallHomeContract.IMemberMallHomeView> implements MemberMallHomeContract.IMemberMallHomePresent{

    private int mType;

    public MemberMallHomePresenterImpl(MemberMallHomeContract.IMemberMallHomeView view, int type) {
        super(view);
        this.mType = type;
    }


    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        // Only a constructor type of 1 requests tab type 1. A type of 0, or any other value such
        // as 5, falls through with type left at 0.
        int type = 0;
        switch (mType) {
            case 0:
                break;
            case 1:
                type = 1;
                break;
        }

        getTabInfo(type);
    }

    @Override
    public void getTabInfo(int type) {
        // A caller can pass any tab type directly here, which bypasses the mapping in loadData.
        addSubscription(MiniRest.getInstance().getMemberMallTabInfo(type), new NetworkSubscriberWithPageLoadAdapter<List<TypeBean>>(getView()){
            @Override
            public void onSuccess(List<TypeBean> typeBeans) {
                super.onSuccess(typeBeans);
                getView().updateTabView(typeBeans);
            }
        });
    }
}
