/*
 * Shows one game type's channel list in a RecyclerView that loads more at the bottom but has
 * pull-to-refresh turned off. The type id comes from the arguments and must be non-empty, or
 * initView throws. Pages are requested from the presenter by page number. updateGangupListView
 * replaces the list on page 0 and appends later pages, and it records whether the last page was
 * reached so onLoadMore stops asking. Becoming visible, or a stale refresh time, reloads page 0.
 * Tapping an item enters that room for a logged-in user and shows the login dialog to anyone else.
 */
package com.yn.club.main.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.ui.widget.CommItemDecoration;
import com.yn.club.base.util.LogUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.adapter.GangupPageListAdapter;
import com.yn.club.main.contract.GangupListContract;
import com.yn.club.main.contract.presenter.GangupListPresenterImpl;
import com.yn.club.main.model.GangupPageItemBean;
import com.yn.club.main.model.GangupPageListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 开黑的列表界面的具体游戏页面
 */

public class GangupListFragment extends BasicFragment<GangupListContract.IGangupLisPresenter>
        implements GangupListContract.IGangupLisView, OnRefreshLoadMoreListener, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<GangupPageItemBean> {
    public static final String TAG = "GangupListFragment";
    public static final String TYPE_ID = "type_id";
    public static final String TYPE_TITLE = "type_title";


    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;

    private String mTypeId;
    private String typeName;
    private GangupPageListAdapter mAdapter;
    private List<GangupPageItemBean> mList;

    /**
     * Page number of the last page shown; it moves only when a page with channels arrives.
     */
    private int mCurrentPage = 0;

    private RecyclerView.OnScrollListener mOnScrollListener = new MyScrollListener();

    /**
     * Time of the last page-0 request in milliseconds, used to judge when the list is stale.
     */
    private long mRefreshTimeMs = 0;
    /**
     * Taken from the end flag of each response; while true, load-more requests nothing.
     */
    private boolean isOverPage ;

    public static Fragment instance(String typeId , String typeTitle) {
        Fragment fragment = new GangupListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(TYPE_TITLE, typeTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GangupListContract.IGangupLisPresenter installPresent() {
        return new GangupListPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compent_refresh_rv_layout;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (null != args) {
            mTypeId = args.getString(TYPE_ID);
            typeName = args.getString(TYPE_TITLE);
        }
        // Checked after reading the arguments, so a missing bundle and a missing or empty id both
        // end here.
        if (TextUtils.isEmpty(mTypeId)) {
            throw new RuntimeException("无效的id");
        }
        mList = new ArrayList<>();

        mAdapter = new GangupPageListAdapter(mList);

        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        // With refresh disabled, onRefresh stays empty, and page 0 is fetched only by loadData and
        // onFragmentVisible.
        mRlRefresh.setEnableRefresh(false);
        addListener();
        // Top and bottom padding are zeroed, while side padding is kept.
        mRvContain.setPadding(mRvContain.getPaddingLeft(), 0, mRvContain.getPaddingRight(), 0);
        mRvContain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        CommItemDecoration decoration = CommItemDecoration.createDefaultVertical(getContext());
        mRvContain.addItemDecoration(decoration);
        mRvContain.setAdapter(mAdapter);
    }



    @Override
    protected void loadData() {
        super.loadData();
        if (null != mPresent) {
            // mCurrentPage is still 0 on the first load, so this fetches the first page.
            mPresent.getGangupListByType(mTypeId, mCurrentPage);
            mRefreshTimeMs = System.currentTimeMillis();
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Reloads when the fragment becomes visible, or on any call once the configured interval,
        // in seconds times 1000, has passed. With an interval of 60, a call made 61000 ms after
        // the last reload refetches page 0 even when the fragment is being hidden.
        if ((null != mPresent) &&
                (isVisibleToUser || System.currentTimeMillis() - mRefreshTimeMs > ConfigManager.getInstance().getHome_refresh_interval() * 1000)) {
            mCurrentPage = 0;
            mPresent.getGangupListByType(mTypeId, mCurrentPage);
            mRefreshTimeMs = System.currentTimeMillis();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!isOverPage){
            // Asks for the page after the last one shown. mCurrentPage moves only on a non-empty
            // response, so after an empty or failed page the same number is requested again.
            mPresent.getGangupListByType(mTypeId, mCurrentPage + 1);
        }
    }

    private void addListener(){
        if (mRlRefresh != null){
            mRlRefresh.setOnRefreshLoadMoreListener(this);
        }
        if (mRvContain != null){
            mRvContain.addOnScrollListener(mOnScrollListener);
        }
        if (mAdapter != null)
            mAdapter.setOnItemClickListener(this);
    }

    private void removeListener(){

        if (mRlRefresh != null){
            mRlRefresh.setOnRefreshLoadMoreListener(null);
        }
        if (mRvContain != null){
            mRvContain.removeOnScrollListener(mOnScrollListener);
        }
        if (mAdapter != null)
            mAdapter.setOnItemClickListener(null);
    }

    @Override
    protected void onRestart() {
        addListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG , "onDestroy");
        removeListener();
    }

    @Override
    public void onItemClick(@NonNull View view, int position, @NonNull GangupPageItemBean data, int pos) {
        if (UserManager.getInstance().isLogin()) {
            // The room id is the item's id converted to a string.
            EnterRoomManager.getInstance(getActivity()).enterRoom(data.getId() + "");
        } else {
            LoginFragmentDialog.show();
        }
    }

    @Override
    public void updateGangupListView(int page, GangupPageListBean listBean) {
        if (null != listBean ) {
            isOverPage = listBean.isEnd();

            // A page-0 response also ends any refresh state on the layout.
            if (page == 0) {
                mRlRefresh.finishRefresh();
            }
            // On the last page the footer is marked as having no more data; otherwise the
            // load-more spinner simply stops.
            if(isOverPage) {
                mRlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRlRefresh.finishLoadMore();
            }

            // A null or empty channel list leaves both mList and mCurrentPage unchanged. For
            // example, an empty response for page 3 keeps mCurrentPage at 2.
            if (null != listBean && (null != listBean.getChannel()) && (listBean.getChannel().size() > 0)) {
                mCurrentPage = page;
                if (page == 0) {
                    // Page 0 replaces the list; later pages are appended to it.
                    mList.clear();
                }
                mList.addAll(listBean.getChannel());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(int errorType, String errorMessage) {
        super.onError(errorType, errorMessage);
        // Both indicators are stopped as failed, because the failing request may have been either
        // a page-0 load or a load-more.
        if (null != mRlRefresh) {
            mRlRefresh.finishRefresh(false);
        }
        if (null != mRlRefresh) {
            mRlRefresh.finishLoadMore(false);
        }
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    public void scrollToTop(){
        if (mRvContain != null)
            mRvContain.scrollToPosition(0);
    }
    /**
     * Only defers to the base listener in both callbacks.
     */
    private class MyScrollListener extends RecyclerView.OnScrollListener{

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void showPageLoadingView() {
        // The full-page loading view appears only while the list is empty, so loading later pages
        // does not cover rows already on screen.
        if (mList == null || mList.size() == 0){
            super.showPageLoadingView();
        }
    }
}
