/*
 * Shows a CP ranking. The presenter fetches a page for getType(), and getListDataSuccess puts the
 * rows into the shared adapter, stops the refresh and toggles the empty tip. Subclasses change
 * only the type.
 */
package com.yn.club.ranklistcp.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yn.club.ranklistcp.bean.CpDataItemInfo;
import com.yn.club.ranklistcp.contract.CpWeekContract;
import com.yn.club.ranklistcp.contract.CpWeekImpl;

import java.util.List;

public class CpWeekFragment extends CpBaseFragment<CpWeekContract.IPresenter> implements CpWeekContract.IView{

    /**
     * Never changes in this class, so every load and refresh asks for page 0 and clears the old
     * rows first.
     */
    private int mPage = 0;

    @Override
    protected CpWeekContract.IPresenter installPresent() {
        return new CpWeekImpl(this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        ((CpWeekContract.IPresenter) mPresent).getListData(getType(),mPage);
    }

    @Override
    public void getListDataSuccess(List<CpDataItemInfo> dataList, int page, boolean isEnd) {
        if(mPage == 0){
            // Clearing before adding keeps a refresh from duplicating rows.
            mAdapter.clearData();
        }

        mAdapter.addData(dataList);
        mAdapter.notifyDataSetChanged();

        finishLoad();

        // The tip is shown for an empty list and hidden when the list has entries.
        showViewNothing(mAdapter.getItemCount() == 0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((CpWeekContract.IPresenter) mPresent).getListData(getType(),mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    protected int getType(){
        return 2;
    }
}
