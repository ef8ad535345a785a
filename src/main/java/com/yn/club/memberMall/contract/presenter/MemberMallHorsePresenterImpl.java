/*
 * Drives the horse screen. It lists mall or owned horses with a balance, and equips or unequips
 * one through the MemberMallEquipmentLogic model. The type stored by setHeadwearDataType selects
 * the list, and loadData runs getHorseListData with it. Equip requests bracket a loading view and
 * report success or failure back with the same item, so the view can update that entry.
 */
package com.yn.club.memberMall.contract.presenter;

import com.alibaba.fastjson.JSON;
import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.memberMall.contract.MemberMallHorseContract;
import com.yn.club.memberMall.contract.model.MemberMallEquipmentLogic;
import com.yn.club.memberMall.model.HorseItemBean;
import com.yn.club.memberMall.model.MemberMallListItem;
import com.yn.club.memberMall.model.MemberMallListRespone;
import com.yn.paopao.model.userinfo.UserInfo;

import io.reactivex.Observable;

public class MemberMallHorsePresenterImpl extends BasicWithModelPresenter<MemberMallHorseContract.IMemberMallHorseView, MemberMallHorseContract.IMemberMallHorseModel> implements MemberMallHorseContract.IMemberMallHorsePresent {

    /**
     * Defaults to 0 (mall list); 1 selects the user's own horses, and any other value selects
     * nothing.
     */
    private int type;

    public MemberMallHorsePresenterImpl(MemberMallHorseContract.IMemberMallHorseView view) {
        super(view);
    }

    @Override
    public MemberMallHorseContract.IMemberMallHorseModel installModel() {
        return MemberMallEquipmentLogic.getInstance();
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        getHorseListData();
    }

    @Override
    public void setHeadwearDataType(int type) {
        this.type = type;
    }

    @Override
    public void getHorseListData() {
        Observable<BaseBean<MemberMallListRespone<HorseItemBean>>> observable = null;
        switch (type) {
            case 0:
                observable = MiniRest.getInstance().getMemberMallHorseList();
                break;
            case 1:
                observable = MiniRest.getInstance().getMyHorseList();
                break;
        }
        // A null observable, caused by a type other than 0 or 1, means no request is made.
        if (observable != null) {
            try {
            addSubscription(observable, new NetworkSubscriberWithPageLoadAdapter<Object>(getView()) {
                @Override
                public void onSuccess(Object horseListResult) {
                    super.onSuccess(horseListResult);
                    if (horseListResult != null) {
                        try {
                            // The generic cast fails only when the result is not a
                            // MemberMallListRespone, for example a fastjson object, and that
                            // failure sends control to the catch.
                            MemberMallListRespone<HorseItemBean> respone = (MemberMallListRespone<HorseItemBean>)horseListResult;
                            getView().updateHorseListView(respone.getList());
                            getView().updateBalanceView(respone.getPpcoin());
                        }catch (Exception e) {
                            // The result may arrive as parsed JSON instead of the bean
                            MemberMallListItem listItem = JSON.toJavaObject((JSON) horseListResult, MemberMallListItem.class);
                            getView().updateHorseListView(listItem.getList());
                            getView().updateBalanceView(listItem.getPpcoin());
                        }

                    }
                }
            });
            }catch (Exception e) {

            }
        }

    }

    @Override
    public void setEquipment(HorseItemBean horseItemBean, boolean isEquipment) {
        // Shown first and removed in both handlers below, so it goes away whether the model call
        // succeeds or fails.
        getView().showUpdateEquipmentLoadView();
        // horseItemBean must be non-null, since its id is read before the request starts.
        addSubscription(mModelRepository.equipmentHorse(horseItemBean.getId(),isEquipment), new LocalSubscriberAdapter<UserInfo>(){
            @Override
            public void onSuccess(UserInfo result) {
                super.onSuccess(result);
                getView().removeUpdateEquipmentLoadView();
                // Echoing the item and requested state with true, or with false on failure, lets
                // the view update just that entry.
                getView().updateEquipmentResult(horseItemBean,isEquipment, true);
            }

            @Override
            protected void onFailure(LogicException e) {
                super.onFailure(e);
                getView().removeUpdateEquipmentLoadView();
                getView().updateEquipmentResult(horseItemBean,isEquipment, false);
            }
        });
    }



}
