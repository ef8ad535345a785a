/*
 * Loads a gift list for one view and hands it both the gifts and a balance. setGiftDataType
 * chooses the source before loading: 0 requests the mall's gift list and 1 requests the user's own
 * gifts. loadData runs getGiftListData with whatever type is current. The success handler takes a
 * raw Object so that it can cope with both a GiftListRespone and a parsed fastjson object.
 */
package com.yn.club.memberMall.contract.presenter;

import com.alibaba.fastjson.JSON;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.memberMall.contract.MemberMallGiftContract;
import com.yn.club.memberMall.model.GiftListRespone;

import io.reactivex.Observable;

public class MemberMallGiftPresenterImpl extends BasicPresenter<MemberMallGiftContract.IMemberMallHorseView> implements MemberMallGiftContract.IMemberMallHorsePresent {

    /**
     * Defaults to 0, so the mall list is loaded if setGiftDataType was never called.
     */
    private int type;

    public MemberMallGiftPresenterImpl(MemberMallGiftContract.IMemberMallHorseView view) {
        super(view);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        getGiftListData();
    }

    @Override
    public void setGiftDataType(int type) {
        this.type = type;
    }

    @Override
    public void getGiftListData() {
        Observable<BaseBean<GiftListRespone>> observable = null;
        switch (type) {
            case 0:
                observable = MiniRest.getInstance().getMemberMallGiftList();
                break;
            case 1:
                observable = MiniRest.getInstance().getMyGiftList();
                break;
        }
        // Any type other than 0 or 1 leaves the observable null, so no request is sent and the
        // view gets no update.
        if (observable != null) {


            addSubscription(observable, new NetworkSubscriberWithPageLoadAdapter<Object>(getView()){
                @Override
                public void onSuccess(Object giftListResult) {
                    super.onSuccess(giftListResult);
                    if (giftListResult != null) {
                        try {
                            // When the result is not a GiftListRespone, this cast throws
                            // ClassCastException and the catch converts the JSON into the bean
                            // instead.
                            GiftListRespone respone = (GiftListRespone) giftListResult;
                            getView().updateGiftListView(respone.getGift());
                            getView().updateBalanceView(respone.getPpcoin());
                        }catch (Exception e) {
                            // The result may arrive as parsed JSON instead of the bean
                            GiftListRespone listRespone = JSON.toJavaObject((JSON) giftListResult, GiftListRespone.class);
                            getView().updateGiftListView(listRespone.getGift());
                            getView().updateBalanceView(listRespone.getPpcoin());
                        }

                    }
                }
            });
        }



    }
}
