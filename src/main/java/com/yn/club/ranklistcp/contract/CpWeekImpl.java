/*
 * Requests one page of a CP ranking through the shared REST client and passes the server's list,
 * page and end flag to the view. On failure it shows the error message as a toast and calls
 * removeLoadingView so the view stops its loading state.
 */
package com.yn.club.ranklistcp.contract;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.ranklistcp.bean.CpDataInfo;

/**
 * CP 周榜 Impl
 */

public class CpWeekImpl extends BasicPresenter<CpWeekContract.IView> implements CpWeekContract.IPresenter{

    public CpWeekImpl(CpWeekContract.IView view) {
        super(view);
    }

    @Override
    public void getListData(int type,int page) {
        // The request is registered through addSubscription from BasicPresenter, and its callbacks
        // arrive in the subscriber below.
        addSubscription(MiniRest.getInstance().getRankCpList(type,page), new BasicSubscriber<CpDataInfo>() {
            @Override
            public void onSuccess(CpDataInfo data) {
                // A null payload reaches neither the view's success method nor removeLoadingView.
                if(null != data){
                    // The page and end flag are the server's values, not the requested ones.
                    getView().getListDataSuccess(data.getUser(),data.getPage(),data.isEnd());
                }
            }

            @Override
            public void onFailure(int errType, String message, BaseBean response) {
                // A failure shows a toast and ends the load, so the refresh header stops.
                ToastUtils.showShort(message);
                getView().removeLoadingView();
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
