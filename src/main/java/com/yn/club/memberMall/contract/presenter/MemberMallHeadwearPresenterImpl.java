/*
 * Drives the headwear screen. It loads mall or owned headwear with a balance, equips or unequips
 * an item, and reads or sets the current bubble and home-page entries. The type set through
 * setHeadwearDataType before loadData chooses which list getHeadwearListData requests. Equip calls
 * go through the MemberMallEquipmentLogic singleton returned by installModel, while listing and
 * setting call MiniRest directly. After setCurrent succeeds, it reloads the matching list so the
 * view shows the new current entry.
 */
package com.yn.club.memberMall.contract.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.memberMall.contract.MemberMallHeadwearContract;
import com.yn.club.memberMall.contract.model.MemberMallEquipmentLogic;
import com.yn.club.memberMall.model.HeadwearItemBean;
import com.yn.club.memberMall.model.HomePageBean;
import com.yn.club.memberMall.model.MemberMallListRespone;
import com.yn.club.memberMall.model.MyPageBubble;
import com.yn.paopao.model.userinfo.UserInfo;

import io.reactivex.Observable;

public class MemberMallHeadwearPresenterImpl extends BasicWithModelPresenter<MemberMallHeadwearContract.IMemberMallHeadwearView, MemberMallHeadwearContract.IMemberMallHeadwearModel> implements MemberMallHeadwearContract.IMemberMallHeadwearPresent {

    /**
     * Only 0 (mall list) and 1 (own list) select a request; the default is 0.
     */
    private int type;

    public MemberMallHeadwearPresenterImpl(MemberMallHeadwearContract.IMemberMallHeadwearView view) {
        super(view);
    }

    @Override
    public MemberMallHeadwearContract.IMemberMallHeadwearModel installModel() {
        return MemberMallEquipmentLogic.getInstance();
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        getHeadwearListData();
    }

    @Override
    public void setHeadwearDataType(int type) {
        this.type = type;
    }

    @Override
    public void getHeadwearListData() {
        Observable<BaseBean<MemberMallListRespone<HeadwearItemBean>>> observable = null;
        switch (type) {
            case 0:
                observable = MiniRest.getInstance().getMemberMallHeadwearList();
                break;
            case 1:
                observable = MiniRest.getInstance().getMyHeadwearList();
                break;
        }
        // A type outside 0 and 1 leaves this null, so no request is sent.
        if (observable != null) {
            addSubscription(observable, new NetworkSubscriberWithPageLoadAdapter<Object>(getView()) {
                @Override
                public void onSuccess(Object headwearListResult) {
                    super.onSuccess(headwearListResult);
                    if (headwearListResult != null) {
                        try {
                            // The cast is unchecked for the element type. It fails only when the
                            // result is not a MemberMallListRespone at all, for example a fastjson
                            // object.
                            MemberMallListRespone<HeadwearItemBean> respone = (MemberMallListRespone<HeadwearItemBean>)headwearListResult;
                            getView().updateHeadwearListView(respone.getList());
                            getView().updateBalanceView(respone.getPpcoin());
                        }catch (Exception e) {
                            // The result may arrive as parsed JSON instead of the bean
                            MemberMallListRespone<HeadwearItemBean> respone = JSON.parseObject(((JSON) headwearListResult).toJSONString(), new TypeReference<MemberMallListRespone<HeadwearItemBean>>() {});
                            getView().updateHeadwearListView(respone.getList());
                            getView().updateBalanceView(respone.getPpcoin());
                        }

                    }
                }
            });
        }



    }

    @Override
    public void setEquipment(HeadwearItemBean headwearItemBean, boolean isEquipment) {
        // The loading view is shown before the request. Both handlers below remove it before
        // reporting, so it is dismissed whether the call succeeds or fails.
        getView().showUpdateEquipmentLoadView();
        // headwearItemBean must be non-null because its id is read here; the requested isEquipment
        // state is passed to the model unchanged.
        addSubscription(mModelRepository.equipmentHeadwear(headwearItemBean.getId(),isEquipment), new LocalSubscriberAdapter<UserInfo>(){
            @Override
            public void onSuccess(UserInfo result) {
                super.onSuccess(result);
                getView().removeUpdateEquipmentLoadView();
                // The same item and requested state are echoed back with true on success and false
                // on failure, so the view can update just that item.
                getView().updateEquipmentResult(headwearItemBean, isEquipment, true);
            }

            @Override
            protected void onFailure(LogicException e) {
                super.onFailure(e);
                getView().removeUpdateEquipmentLoadView();
                getView().updateEquipmentResult(headwearItemBean, isEquipment, false);
            }
        });
    }

    @Override
    public void setPageEquipmet(String id) {
    }



    @Override
    public void setBubbleInfo() {
        // Loads bubble entries from the page-info endpoint; a null response leaves the view
        // unchanged.
        addSubscription(MiniRest.getInstance().getMemberMallPageInfo(), new NetworkSubscriberWithPageLoadAdapter<MemberMallListRespone<MyPageBubble>>(getView()){
            @Override
            public void onSuccess(MemberMallListRespone<MyPageBubble> pageBubbleMemberMallListRespone) {
                super.onSuccess(pageBubbleMemberMallListRespone);
               if(pageBubbleMemberMallListRespone != null) {
                   getView().getBubbleInfo(pageBubbleMemberMallListRespone.getList());
               }
            }
        });
    }


    @Override
    public void setCurrent(String id, int type) {
        // Type 1 sets the current bubble entry and type 2 the current home-page entry; any other
        // type sends nothing.
        if(type == 1) {
            addSubscription(MiniRest.getInstance().getCurrent(id), new NetworkSubscriberWithPageLoadAdapter<BaseBean>(getView()) {

                @Override
                public void onSuccess(BaseBean baseBean) {
                    super.onSuccess(baseBean);
                    ToastUtils.showShort("设置成功");
                    // Reloading the bubble list after a successful set lets the view show which
                    // entry is now current.
                    setBubbleInfo();
                }
            });
        }else if(type == 2) {
            addSubscription(MiniRest.getInstance().getHomeCurrent(id), new NetworkSubscriberWithPageLoadAdapter<BaseBean>(getView()) {

                @Override
                public void onSuccess(BaseBean baseBean) {
                    super.onSuccess(baseBean);
                    ToastUtils.showShort("设置成功");
                    // Likewise reloads the home-page entries after a successful home-page set.
                    getHomePahe();
                }
            });
        }
    }

    @Override
    public void getHomePahe() {
        // Fetches the home-page entries and passes their list to the view; setCurrent also calls
        // this to refresh after a type 2 change.
        addSubscription(MiniRest.getInstance().getMemberMallHome(), new NetworkSubscriberWithPageLoadAdapter<MemberMallListRespone<HomePageBean>>(getView()) {
            @Override
            public void onSuccess(MemberMallListRespone<HomePageBean> pageBeanMemberMallListRespone) {
                super.onSuccess(pageBeanMemberMallListRespone);
                if(pageBeanMemberMallListRespone != null) {
                    getView().getHomePageInfo(pageBeanMemberMallListRespone.getList());
                }
            }
        });
    }
}
