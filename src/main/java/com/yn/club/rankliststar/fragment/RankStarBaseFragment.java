/*
 * Base for the ranking list fragments: a RecyclerView inside a SmartRefreshLayout, plus an
 * empty-state tip. initView wires the refresh listener and a linear layout, takes the subclass
 * adapter, sets the tip text and starts the first load through queryData. Pull to refresh calls
 * queryData again. Subclasses call finishRefreshing after filling the adapter, which stops both
 * indicators and shows the tip when the adapter holds no items.
 */
package com.yn.club.rankliststar.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.fragment.BasicFragment;

public abstract class RankStarBaseFragment<P extends BasicContract.IBasicPresenter> extends BasicFragment implements
        OnRefreshLoadMoreListener {
    @BindView(R.id.rv_contain)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    @BindView(R.id.fl_content_main_tip_nothing)
    View view_tip_nothing;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    private BasicRecyclerViewAdapter mAdapter;

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_love_rank;
    }

    protected abstract BasicRecyclerViewAdapter getRecyclerAdapter();

    @Override
    protected void initView() {
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);
        mRlRefresh.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must be set here before queryData runs, since finishRefreshing reads this
        // field to decide on the empty tip.
        mAdapter = getRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        tv_tip.setText("暂无排行榜数据");
        queryData();

    }

    protected abstract void queryData();

    protected void finishRefreshing() {
        mRlRefresh.finishRefresh();
        mRlRefresh.finishLoadMore();
        // A null adapter or zero items shows the tip. For example, a response with no entries
        // leaves the list empty and the tip visible.
        showEmptyView(mAdapter == null || mAdapter.getInfos().size() == 0);
    }

    /**
     * The presenters call this after a load succeeds or fails, so a failed refresh also stops its
     * indicator.
     */
    @Override
    public void removeLoadingView() {
        super.removeLoadingView();
        mRlRefresh.finishRefresh();
    }

    protected void showEmptyView(boolean isEmpty) {
        view_tip_nothing.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRlRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryData();
    }


}
