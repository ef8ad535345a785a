/*
 * Pairs the amusement page presenter with the view it drives. The presenter takes requests, most
 * keyed by an int type: checking valid room info, loading page info, checking room creation and
 * deciding whether to show an activity. The view receives typed lists for tabs, couples, loves,
 * rank and banners, plus room info, room entry and navigation calls.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.main.model.AmusementPageRespone;
import com.yn.club.main.model.BannersBean;
import com.yn.paopao.model.myroom.MyRoomModel;

import java.util.List;

public interface AmusementPageContract {
    interface IAmusementPagePresenter extends BasicContract.IBasicPresenter<IAmusementPageView> {
        void checkValideRoomInfo();
        void getAmusementPageInfo(int type);

        void checkCreateRoom(int type);

        void checkShowAmusementActivity(int type);
    }

    interface IAmusementPageView extends BasicContract.IBasicView {
        void updateTypeTabView(List<AmusementPageRespone.TypesBean> gangupPageResponeTypesBeanList);

        void updateCpView(List<AmusementPageRespone.CouplesBean> couplesBeanList);

        void updateLovesView(List<AmusementPageRespone.LovesBean> lovesBeanList);

        void updateRankView(List<AmusementPageRespone.RankBean> rankBeanList);

        void updateBannerView(List<BannersBean> bannersBeanList);

        void enterRoomView(String index_id);

        void gotoCreateRoomView();

        void getRoomInfo(MyRoomModel myRoomModel);

        void showAmusementActivity(HomeActivityInfo homeActivityInfo);
    }
}
