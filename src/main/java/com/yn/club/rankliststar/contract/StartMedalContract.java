/*
 * Pairs a view that receives the medal ranking items with a presenter whose getData starts the
 * load. StarMedalImpl and RankMedalFragment implement them.
 */
package com.yn.club.rankliststar.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.rankliststar.bean.MedalBeanItem;

import java.util.List;

public class StartMedalContract {

    public interface IListView extends BasicContract.IBasicView {

        void getDataSuccess(List<MedalBeanItem> showRankListViewPager);
    }

    public interface IListPresenter extends BasicContract.IBasicPresenter<IListView> {
        void getData();
    }
}
