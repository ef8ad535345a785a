/*
 * Declares a view that can select a pager page by position, and a presenter bound to that view.
 */
package com.yn.club.rankliststar.contract;

import com.yn.club.base.contract.BasicContract;

public class StarListContract {

    public interface IStarListView extends BasicContract.IBasicView {

        void showSelectViewPager(int position);
    }

    public interface IStarListPresenter extends BasicContract.IBasicPresenter<IStarListView> {
    }
}
