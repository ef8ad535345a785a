/*
 * Base screen for CP ranking lists. It wraps a vertical list in a pull-to-refresh layout and
 * attaches a shared adapter that subclasses fill. It also gives subclasses helpers to stop the
 * refresh indicators and to show or hide the empty-list tip. Subclasses supply the presenter and
 * call these helpers when data arrives. removeLoadingView, which the presenter calls on failure,
 * also ends the refresh.
 */
package com.yn.club.ranklistcp.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yn.club.R;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.ranklistcp.adpter.CpListAdapter;

import java.util.ArrayList;

public abstract class CpBaseFragment<P extends BasicContract.IBasicPresenter> extends BasicFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    @BindView(R.id.rv_contain)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_content_main_tip_nothing)
    View view_tip_nothing;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Created empty in initView and filled by subclasses, so it is null until initView has run.
     */
    protected CpListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cp_rank;
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected void initView() {
        tv_tip.setText("还没人上榜，赶快来做第一个吧");
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        // Only pull-to-refresh is enabled; load-more is switched off, so the layout should not
        // start load-more requests.
        mRlRefresh.setEnableLoadMore(false);
        mRlRefresh.setEnableRefresh(true);
        mRlRefresh.setOnRefreshLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CpListAdapter(getContext(), new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    protected void showViewNothing(boolean isShow){
        view_tip_nothing.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends both refresh and load-more, so one call works whichever gesture started the request.
     */
    protected void finishLoad(){
        mRlRefresh.finishRefresh();
        mRlRefresh.finishLoadMore();
    }

    /**
     * A failed load calls this, so the refresh indicator stops then too.
     */
    @Override
    public void removeLoadingView() {
        super.removeLoadingView();
        finishLoad();
    }
}
