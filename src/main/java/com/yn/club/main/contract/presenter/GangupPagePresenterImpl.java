/*
 * Drives the gang-up page. On load it fetches the page info and, at most once per calendar day as
 * tracked by a stored timestamp, asks the server for an activity to show. The other methods each
 * send one request, to create a gang-up or to fetch a room's details. Each forwards a non-null
 * result to the view. Every request goes through the base presenter's addSubscription with a
 * subscriber adapter built on the view.
 */
package com.yn.club.main.contract.presenter;

import cn.qqtheme.framework.utils.DateUtils;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.groupchatroom.model.RequestCreateGangUpBean;
import com.yn.club.main.contract.GangupPageContract;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.main.model.GangupPageRespone;
import com.yn.paopao.model.myroom.MyRoomModel;

public class GangupPagePresenterImpl extends BasicPresenter<GangupPageContract.IGangupPageView> implements GangupPageContract.IGangupPagePresenter {

    /**
     * Preference key holding the millisecond time at which the daily activity check last ran.
     */
    private static final String KEY_IS_TODAY = "is_today_granup_activity";

    public GangupPagePresenterImpl(GangupPageContract.IGangupPageView view) {
        super(view);
    }

    @Override
    public void loadData(boolean isPull) {
        super.loadData(isPull);
        getGangupPageInfo();
        //如果今天没显示过活动 才去显示
        if(!DateUtils.isToday(SPManager.getInstance().getLong(KEY_IS_TODAY))){
            // The timestamp is saved right after the request is issued, not on success, so a
            // failed request still uses up the day's check; the page argument is not read by
            // checkShowGangupActivity.
            checkShowGangupActivity(1);
            SPManager.getInstance().setLong(KEY_IS_TODAY,System.currentTimeMillis());
        }
    }

    @Override
    public void getGangupPageInfo() {
        addSubscription(ApiRest.getInstance().getGangupPageInfo(), new NetworkSubscriberWithPageLoadAdapter<GangupPageRespone>(getView()) {
            @Override
            public void onSuccess(GangupPageRespone gangupPageRespone) {
                super.onSuccess(gangupPageRespone);
                // A null response skips all four view updates: banners, icons, type tabs and
                // games.
                if(gangupPageRespone!=null) {
                    getView().updateBannerView(gangupPageRespone.getBanners());
                    getView().updateGangupIconView(gangupPageRespone.getIcons2());
                    getView().updateTypeTabView(gangupPageRespone.getTypes());
                    getView().updateGame(gangupPageRespone.getGames());
                }
            }
        });
    }

    @Override
    public void createGangup() {
        // Uses the load-bar adapter rather than the page-load adapter of getGangupPageInfo; the
        // view gets the result only when it is non-null.
        addSubscription(ApiRest.getInstance().requestCreateGangUp(), new NetworkSubscriberWithLoadBarAdapter<RequestCreateGangUpBean>(getView()) {
            @Override
            public void onSuccess(RequestCreateGangUpBean requestCreateGangUpBean) {
                super.onSuccess(requestCreateGangUpBean);
                if(requestCreateGangUpBean!=null){
                    getView().updateCreateGangupResult(requestCreateGangUpBean);
                }
            }
        });
    }

    @Override
    public void checkShowGangupActivity(int current_page) {
        // jumpAndClose is always called with 1, whatever current_page holds.
        addSubscription(ApiRest.getInstance().jumpAndClose(1), new NetworkSubscriberWithLoadBarAdapter<HomeActivityInfo>(false, false, false, getView()) {
            @Override
            public void onSuccess(HomeActivityInfo homeActivityInfo) {
                super.onSuccess(homeActivityInfo);
                if (homeActivityInfo != null) {
                    getView().showGangupActivity(homeActivityInfo);
                }
            }
        });
    }

    @Override
    public void checkCreateRoom(int roomId) {
        // Looks up the given room through MiniRest and passes a non-null model to the view's
        // getRoomInfo.
        addSubscription(MiniRest.getInstance().getMyRoomDetail(roomId), new NetworkSubscriberWithLoadBarAdapter<MyRoomModel>(false, false, false, getView()) {
            @Override
            public void onSuccess(MyRoomModel myRoomModel) {
                super.onSuccess(myRoomModel);
                if(myRoomModel!=null){
                    getView().getRoomInfo(myRoomModel);
                }
            }
        });
    }
}
