/*
 * Drives the amusement home page. It loads the page sections and fetches a promotional activity
 * when the stored check time is not today. It also checks whether the user may create a room and
 * fetches room details. Each request is registered with addSubscription, and non-null results are
 * pushed to the view. getAmusementPageInfo writes mWhoRequest and its callback reads it later, so
 * the argument of the most recent call decides what any response updates.
 */
package com.yn.club.main.contract.presenter;

import cn.qqtheme.framework.utils.DateUtils;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.groupchatroom.model.RoomCreatableExplain;
import com.yn.club.main.contract.AmusementPageContract;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.main.model.AmusementPageRespone;
import com.yn.paopao.model.myroom.MyRoomModel;
import com.yn.paopao.model.room.RoomCreatableResp;

import io.reactivex.observers.DisposableObserver;

public class AmusementPagePresenterImpl extends BasicPresenter<AmusementPageContract.IAmusementPageView>
        implements AmusementPageContract.IAmusementPagePresenter {

    /**
     * Preferences key holding the millisecond time of the last activity check.
     */
    private static final String KEY_IS_TODAY = "is_today_amusement_activity";
    /**
     * Caller tag from the latest getAmusementPageInfo call. With -1, only the rank, love and
     * couple sections are refreshed.
     */
    private int mWhoRequest = 0;

    public AmusementPagePresenterImpl(AmusementPageContract.IAmusementPageView view) {
        super(view);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        getAmusementPageInfo(0);
        // The time is checked and saved before the response arrives, so a failed activity request
        // is not retried until the stored time is no longer today.
        if (!DateUtils.isToday(SPManager.getInstance().getLong(KEY_IS_TODAY))) {
            checkShowAmusementActivity(2);
            SPManager.getInstance().setLong(KEY_IS_TODAY, System.currentTimeMillis());
        }
    }

    @Override
    public void getAmusementPageInfo(int whereRequest) {
        mWhoRequest = whereRequest;
        addSubscription(ApiRest.getInstance().getAmusementPageInfo(),
                new NetworkSubscriberWithPageLoadAdapter<AmusementPageRespone>(getView()) {
                    @Override
                    public void onSuccess(AmusementPageRespone amusementPageRespone) {
                        super.onSuccess(amusementPageRespone);
                        if (amusementPageRespone != null) {
                            getView().updateRankView(amusementPageRespone.getRanks());
                            getView().updateLovesView(amusementPageRespone.getLoves());
                            getView().updateCpView(amusementPageRespone.getCouples());
                            // With mWhoRequest -1, the banner and type tabs are left as they are.
                            // The 0 passed by loadData updates them too.
                            if (mWhoRequest != -1) {
                                getView().updateBannerView(amusementPageRespone.getBanners());
                                getView().updateTypeTabView(amusementPageRespone.getTypes());
                            }
                        }
                    }
                });
    }

    @Override
    public void checkValideRoomInfo() {
        // Both onNext and onError remove this loading view; onComplete does nothing.
        getView().showLoadingView();
        addSubscription(MiniRest.getInstance().getRoomCreatable(), new DisposableObserver<RoomCreatableResp>() {
            @Override
            public void onNext(RoomCreatableResp resp) {
                getView().removeLoadingView();
                if (resp != null) {
                    RoomCreatableExplain data = resp.getData();
                    if (data != null) {
                        // Behavior 1 opens room creation and 2 enters the existing room, passing
                        // its channel id as a string. Any other value only removes the loading
                        // view.
                        switch (data.getBehavior()) {
                            case 1:
                                getView().gotoCreateRoomView();
                                break;
                            case 2:
                                getView().enterRoomView(String.valueOf(data.getChannel_id()));
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().removeLoadingView();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void checkShowAmusementActivity(int type) {
        // The request always sends 2 to jumpAndClose. The view gets the result only when it is
        // non-null.
        addSubscription(ApiRest.getInstance().jumpAndClose(2),
                new NetworkSubscriberWithLoadBarAdapter<HomeActivityInfo>(false, false, false, getView()) {
                    @Override
                    public void onSuccess(HomeActivityInfo result) {
                        super.onSuccess(result);
                        if (result != null) {
                            getView().showAmusementActivity(result);
                        }
                    }
                });
    }

    @Override
    public void checkCreateRoom(int roomId) {
        // Fetches the room by id and passes a non-null model to the view's getRoomInfo.
        addSubscription(MiniRest.getInstance().getMyRoomDetail(roomId),
                new NetworkSubscriberWithLoadBarAdapter<MyRoomModel>(false, false, false, getView()) {
                    @Override
                    public void onSuccess(MyRoomModel model) {
                        super.onSuccess(model);
                        if(model != null) {
                            getView().getRoomInfo(model);
                        }

                    }
                });
    }
}
