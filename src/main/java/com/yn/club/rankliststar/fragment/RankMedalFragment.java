/*
 * Shows the star medal ranking in the base fragment's refreshable list. The base initView takes
 * the adapter from getRecyclerAdapter and then calls queryData. That call goes through the
 * StarMedalImpl presenter made by installPresent, which later calls getDataSuccess with the items.
 */
package com.yn.club.rankliststar.fragment;

import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.rankliststar.bean.MedalBeanItem;
import com.yn.club.rankliststar.contract.StarMedalImpl;
import com.yn.club.rankliststar.contract.StartMedalContract;
import com.yn.club.rankliststar.fragment.adpter.StarMedalListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankMedalFragment extends RankStarBaseFragment<StartMedalContract.IListPresenter> implements StartMedalContract.IListView {

    private StarMedalListAdapter mAdapter;

    @Override
    protected BasicRecyclerViewAdapter getRecyclerAdapter() {
         // The adapter is kept with its own type so getDataSuccess can replace its rows; the base
         // class holds the same instance of it.
         mAdapter =new StarMedalListAdapter(getContext(),new ArrayList<MedalBeanItem>());
        return mAdapter;
    }

    private StartMedalContract.IListPresenter getPresenter() {
        return (StartMedalContract.IListPresenter) mPresent;
    }

    @Override
    protected StartMedalContract.IListPresenter installPresent() {
        return new StarMedalImpl(this);
    }

    @Override
    protected void queryData() {
        getPresenter().getData();
    }

    @Override
    public void getDataSuccess(List<MedalBeanItem> showRankListViewPager) {
        // The adapter is cleared first so each refresh replaces the rows rather than appending to
        // them.
        mAdapter.clearData();
        mAdapter.addData(showRankListViewPager);
        mAdapter.notifyDataSetChanged();
        finishRefreshing();
    }
}
