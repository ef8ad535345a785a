/*
 * Shows one category of entertainment rooms as a paged, pull-to-refresh grid. A type id read from
 * the arguments is passed to the presenter for each page request. Results come back through
 * updateAmusementPageListView, which replaces the list on page 0 and appends later pages.
 * mCurrentPage advances only when a page returns items. The list is also reloaded from page 0 when
 * the fragment becomes visible, after a network reconnect event, and on pull-to-refresh. Clicking
 * an item enters its room, or asks the user to log in first.
 */
package com.yn.club.main.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.LogUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.adapter.AmusementPageListAdapter;
import com.yn.club.main.contract.AmusementPageListContract;
import com.yn.club.main.contract.presenter.AmusementPageListPresenterImpl;
import com.yn.club.main.model.AmusementItemBean;
import com.yn.club.main.model.AmusementItemRespone;
import com.yn.paopao.event.NetWorkReConnectedEvent;
import com.yn.paopao.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AmusementListFragment extends BasicFragment<AmusementPageListContract.IAmusementPageListPresenter>
        implements AmusementPageListContract.IAmusementPageListView, OnRefreshLoadMoreListener, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<AmusementItemBean> {

    public static final String TAG = AmusementListFragment.class.getSimpleName();

    public static final String TYPE_ID = "type_id";

    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;

    private AmusementPageListAdapter mAdapter;
    private List<AmusementItemBean> mList;

    /**
     * This is the last page that returned items. Load-more requests the page after it.
     */
    private int mCurrentPage = 0;
    /**
     * MAX_VALUE marks "no type given". initView turns it into type 1.
     */
    private int mTypeId = Integer.MAX_VALUE;
    /**
     * This holds the end flag from the last response. While it is set, load-more sends no request.
     */
    private boolean isOverPage;

    /**
     * 刷新频率
     */
    private int mRefreshInterval;
    /**
     * A refresh is due once this many milliseconds have passed since the last one. For example, an
     * interval of 30 means 30 × 1000 = 30000 ms after mRefreshTimeMs.
     */
    private long mRefreshTimeMs = 0;// 记录刷新的时间，单位ms

    /**
     * 获取普通的首页娱乐fragment
     */
    public static Fragment instance(String id) {
        Fragment fragment = new AmusementListFragment();
        Bundle bundle = new Bundle();
        // A null or non-numeric id makes Integer.valueOf throw NumberFormatException.
        bundle.putInt(TYPE_ID,Integer.valueOf(id));
        fragment.setArguments(bundle);
        return fragment;
    }

    public AmusementListFragment() {
        // This is the default interval from config, in seconds. setRefreshInterval can replace it.
        mRefreshInterval = ConfigManager.getInstance().getSilent_refresh_interval();
    }

    @Override
    protected AmusementPageListContract.IAmusementPageListPresenter installPresent() {
        return new AmusementPageListPresenterImpl(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            mTypeId = bundle.getInt(TYPE_ID, Integer.MAX_VALUE);
        }
        if(mTypeId == Integer.MAX_VALUE)
            mTypeId = 1;
        mList = new ArrayList<>();
        mAdapter = getRecyclerViewAdapter(mList);

        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);
        addListener();

        mRvContain.setClipToPadding(false);
        initRecyclerLayoutManagerDecoration(mRvContain);
        mRvContain.setAdapter(mAdapter);
    }

    protected void initRecyclerLayoutManagerDecoration(RecyclerView recyclerView){
        // The grid has two columns, with 14dp vertical and 10dp horizontal gaps. Subclasses
        // override this method to change the layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        int spaceY = DensityUtils.dp2px(getContext(),14);
        int spaceX = DensityUtils.dp2px(getContext(),10);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(spaceY,spaceX,2));
    }

    protected AmusementPageListAdapter getRecyclerViewAdapter(List<AmusementItemBean> list){
        // Adapter mode 0 is the grid variant. The subclass passes 1.
        return new AmusementPageListAdapter(list, 0);
    }

    public void setRefreshInterval(int interval) {
        mRefreshInterval = interval;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // 根据频率进行刷新
        if (null != mPresent && (isVisible || (System.currentTimeMillis() - mRefreshTimeMs) > mRefreshInterval * 1000)) {// 超过指定时间重刷
            mCurrentPage = 0;
            mPresent.getAmusementPageListByType(mTypeId, mCurrentPage);
            mRefreshTimeMs = System.currentTimeMillis();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compent_refresh_rv_layout;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // On first load mCurrentPage is still 0, so page 0 is requested.
        mPresent.getAmusementPageListByType(mTypeId, mCurrentPage);
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if(!isOverPage)
            mPresent.getAmusementPageListByType(mTypeId, (mCurrentPage +1));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always asks for page 0. Its response clears the list before refilling
        // it.
        mPresent.getAmusementPageListByType(mTypeId,0);
    }

    private void addListener(){
        if(mRlRefresh != null){
            mRlRefresh.setOnRefreshLoadMoreListener(this);
        }
        if(mAdapter != null){
            mAdapter.setOnItemClickListener(this);
        }
    }

    private void removeListener(){
        if(mRlRefresh != null){
            mRlRefresh.setOnRefreshLoadMoreListener(null);
        }
        if(mAdapter != null){
            mAdapter.setOnItemClickListener(null);
        }
    }

    @Override
    protected void onRestart() {
        // This re-attaches the listeners that onDestroy detaches.
        addListener();
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG,"onDestroy");
        removeListener();
    }

    @Override
    public void onItemClick(@NonNull View view, int rowCount, @NonNull AmusementItemBean data, int id) {
        // Logged-in users enter the room by the item's id. Anyone else gets the login dialog.
        if(UserManager.getInstance().isLogin())
            EnterRoomManager.getInstance(getActivity()).enterRoom(data.getId());
        else
            LoginFragmentDialog.show();
    }

    @Override
    public void updateAmusementPageListView(int page, AmusementItemRespone respone) {
        if (respone != null) {
            // The end flag is stored before the item check, so even an empty final page stops
            // further load-more.
            isOverPage = respone.isEnd();

            if(page == 0){
                // Only a page-0 response ends the pull-to-refresh animation.
                mRlRefresh.finishRefresh();// 刷新完成
            }

            if (isOverPage)
                mRlRefresh.finishLoadMoreWithNoMoreData();
            else
                mRlRefresh.finishLoadMore();

            // If a page comes back empty, mCurrentPage stays the same. The next load-more then
            // asks for the same page again.
            if (respone != null && respone.getChannel() != null && respone.getChannel().size() > 0) {// 更新返回的
                mCurrentPage = page;
                // Page 0 replaces the list. For example, if 20 items are shown and page 0 returns
                // 10, the list ends with 10. A page-1 response of 10 would make it 30.
                if(page == 0)
                    mList.clear();
                mList.addAll(respone.getChannel());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(int type, String msg) {
        super.onError(type, msg);
        // Both the refresh and the load-more indicators are finished as failed, so neither keeps
        // spinning after an error.
        if(mRlRefresh !=null)
            mRlRefresh.finishRefresh(false);
        if(mRlRefresh !=null)
            mRlRefresh.finishLoadMore(false);
    }

    @Override
    public void showPageLoadingView() {
        // The full-page loader appears only while there is nothing to show, so reloads leave the
        // current items visible.
        if(mList == null || mList.size() ==0)
            super.showPageLoadingView();
    }

    @Subscribe
    public void netConnected(NetWorkReConnectedEvent event){
        // After a reconnect, page 0 is fetched only if no items have loaded yet.
        if(mList == null || mList.size() ==0)
            mPresent.getAmusementPageListByType(mTypeId,0);
    }
}
