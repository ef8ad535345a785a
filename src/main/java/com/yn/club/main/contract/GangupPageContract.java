/*
 * Pairs the gangup page presenter with its view. The presenter loads page info, creates a gangup,
 * and checks room creation or an activity for a given apprNo. The view receives tab, icon, game
 * and banner lists, the creation result, room info and the activity to show.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.groupchatroom.model.RequestCreateGangUpBean;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.main.model.BannersBean;
import com.yn.club.main.model.GangupPageBannerBean;
import com.yn.club.main.model.GangupPageRespone;
import com.yn.paopao.model.myroom.MyRoomModel;

import java.util.List;

public interface GangupPageContract {
    interface IGangupPagePresenter extends BasicContract.IBasicPresenter<IGangupPageView> {
        void getGangupPageInfo();
        void createGangup();
        void checkShowGangupActivity(int apprNo);
        void checkCreateRoom(int apprNo);
    }

    interface IGangupPageView extends BasicContract.IBasicView {
        void updateTypeTabView(List<GangupPageRespone.TypesBean> gangupPageResponeTypesBeanList);

        void updateGangupIconView(List<GangupPageBannerBean> gangupPageBannerBeanList);

        /**
         * Takes the same TypesBean list type as updateTypeTabView.
         */
        void updateGame(List<GangupPageRespone.TypesBean> gangupPageBannerBeanList);

        void updateBannerView(List<BannersBean> bannersBeanList);

        void updateCreateGangupResult(RequestCreateGangUpBean requestCreateGangUpBean);

        void getRoomInfo(MyRoomModel myRoomModel);

        void showGangupActivity(HomeActivityInfo homeActivityInfo);
    }
}
