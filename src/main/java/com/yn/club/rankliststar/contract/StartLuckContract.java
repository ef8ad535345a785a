/*
 * Pairs a view that receives the luck ranking items with a presenter whose getData starts the
 * load. StarLuckImpl and RankLuckFragment implement them.
 */
package com.yn.club.rankliststar.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.rankliststar.bean.LuckBeanItem;

import java.util.List;

public class StartLuckContract {

    public interface IListView extends BasicContract.IBasicView {

        void getDataSuccess(List<LuckBeanItem> showRankListViewPager);
    }

    public interface IListPresenter extends BasicContract.IBasicPresenter<IListView> {
        void getData();
    }
}
