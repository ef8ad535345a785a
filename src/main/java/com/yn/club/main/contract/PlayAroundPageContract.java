/*
 * Pairs the play-around page presenter, which loads page info for an int id, with the view that
 * receives banners and, along with a refresh type, the list content.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.main.model.BannerBean;
import com.yn.club.main.model.PlayAroundPageBean;

import java.util.List;

/**
 * 玩伴界面
 */

public interface PlayAroundPageContract {

    interface IPlayAroundPagePresenter extends BasicContract.IBasicPresenter<IPlayAroundPageView>{

        void getPlayAroundPageInfo(int id);
    }

    interface IPlayAroundPageView extends BasicContract.IBasicView{

        void updateBannerView(List<BannerBean> bannerBeanList);

        void updatePlayAroundListView(int refreshType, PlayAroundPageBean.PlayAroundContainBean playAroundContainBean);

    }
}
