/*
 * Shows the star love ranking in the base fragment's refreshable list. The base initView takes the
 * adapter from getRecyclerAdapter and then calls queryData. That call goes through the
 * StarLoveImpl presenter made by installPresent, which later calls getDataSuccess with the items.
 */
package com.yn.club.rankliststar.fragment;

import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.rankliststar.bean.LovesBeanitem;
import com.yn.club.rankliststar.contract.StarLoveImpl;
import com.yn.club.rankliststar.contract.StartLoveContract;
import com.yn.club.rankliststar.fragment.adpter.StarLoveListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankLoveFragment extends RankStarBaseFragment<StartLoveContract.IListPresenter> implements StartLoveContract.IListView {
    private StarLoveListAdapter mAdapter;

    @Override
    protected BasicRecyclerViewAdapter getRecyclerAdapter() {
        // The adapter is kept with its own type so getDataSuccess can replace its rows; the base
        // class holds the same instance.
        mAdapter =new StarLoveListAdapter(getContext(),new ArrayList<LovesBeanitem>());
        return mAdapter;
    }

    @Override
    protected StartLoveContract.IListPresenter installPresent() {
        return new StarLoveImpl(this);
    }

    private StartLoveContract.IListPresenter getPresenter() {
        return (StartLoveContract.IListPresenter) mPresent;
    }

    @Override
    protected void queryData() {
        getPresenter().getData();
    }

    @Override
    public void getDataSuccess(List<LovesBeanitem> showRankListViewPager) {
        // The adapter is cleared first so each refresh replaces the rows rather than appending to
        // them.
        mAdapter.clearData();
        mAdapter.addData(showRankListViewPager);
        mAdapter.notifyDataSetChanged();
        finishRefreshing();
    }
}
