/*
 * Shows the star luck ranking in the base fragment's refreshable list. The base initView takes the
 * adapter from getRecyclerAdapter and then calls queryData. That call goes through the
 * StarLuckImpl presenter made by installPresent, which later calls getDataSuccess with the items.
 */
package com.yn.club.rankliststar.fragment;

import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.rankliststar.bean.LuckBeanItem;
import com.yn.club.rankliststar.contract.StarLuckImpl;
import com.yn.club.rankliststar.contract.StartLuckContract;
import com.yn.club.rankliststar.fragment.adpter.StarLuckListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankLuckFragment extends RankStarBaseFragment<StartLuckContract.IListPresenter> implements StartLuckContract.IListView {
    private StarLuckListAdapter mAdapter;

    @Override
    protected BasicRecyclerViewAdapter getRecyclerAdapter() {
        // The adapter is kept with its own type so getDataSuccess can replace its rows; the base
        // class holds the same instance.
        mAdapter =new StarLuckListAdapter(getContext(),new ArrayList<LuckBeanItem>());
        return mAdapter;
    }

    private StartLuckContract.IListPresenter getPresenter() {
        return (StartLuckContract.IListPresenter) mPresent;
    }

    @Override
    protected StartLuckContract.IListPresenter installPresent() {
        return new StarLuckImpl(this);
    }

    @Override
    protected void queryData() {
        getPresenter().getData();
    }

    @Override
    public void getDataSuccess(List<LuckBeanItem> showRankListViewPager) {
        // The adapter is cleared first so each refresh replaces the rows rather than appending to
        // them.
        mAdapter.clearData();
        mAdapter.addData(showRankListViewPager);
        mAdapter.notifyDataSetChanged();
        finishRefreshing();
    }
}
