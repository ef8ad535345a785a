/*
 * Binds a RecyclerView and an optional SmartRefreshLayout from the container to a paging
 * presenter. Pull-to-refresh calls loadData(true) and pull-up calls loadData(false). A static page
 * instead turns both gestures off and loads once after a delay. The presenter passes its adapter
 * in through setAdapter and reports back through the load callbacks, which end the refresh
 * indicators. After a first-page success, an empty-state tip is given whether the adapter holds no
 * items.
 */
package com.yn.paopao.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvelio.www.utillibrary.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.base.config.Constant;
import com.yn.club.base.ui.itemDecoration.RecyclerViewUtil;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewTipNothing;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * View视图
 */
@Deprecated
public class ViewRecyclerViewOnly extends BaseView implements IViewRecyclerViewOnly {
    private RecyclerView.ItemDecoration mItemDecoration;
    public SmartRefreshLayout getRefresh_layout() {
        return refresh_layout;
    }

    private RecyclerView recycler_view;
    private SmartRefreshLayout refresh_layout;
    protected ViewTipNothing mViewTipNothing;

    /**
     * super runs initComponent and initData before mViewTipNothing is assigned; the tip is only
     * used from posted callbacks, which run later.
     */
    public ViewRecyclerViewOnly(View container) {
        super(container);
        mViewTipNothing=new ViewTipNothing(container);
    }
    @Override
    protected void initComponent() {
        // Any failure, such as a missing recycler_view, is logged and leaves the later fields
        // unset, including refresh_layout.
        try {
            recycler_view = (RecyclerView)findViewById(R.id.recycler_view);
            RecyclerView.LayoutManager layoutManager=getLayoutParams();
            mItemDecoration = getItemDecoration();
            recycler_view.setLayoutManager(layoutManager);
            if (mItemDecoration!=null){
                recycler_view.addItemDecoration(mItemDecoration);
            }
            refresh_layout = (SmartRefreshLayout)findViewById(R.id.refresh_layout);
            if (refresh_layout!=null){
                refresh_layout.setPrimaryColorsId(R.color.transparent,R.color.text_color_black);
            }
        } catch (Exception e) {
            LogUtil.i(getClass().getSimpleName(), e.getMessage() +"/"+ e.getCause());
        }
    }
    @Override
    public void initData() {
        // A static page has no paging or refresh: both gestures are off, nested scrolling is
        // disabled, and page zero is requested once after Constant.TIME_DELAY. The delay gives the
        // caller time to call setPresent, because the presenter is still null during the
        // constructor.
        if(isStatic()){
            if (refresh_layout != null) {
                refresh_layout.setEnableLoadMore(false);
                refresh_layout.setEnableRefresh(false);
            }
            //如果recyclerView嵌套在ScrollView中,可流畅加载远超一屏的数据
            recycler_view.setNestedScrollingEnabled(false);
            getHandler().postDelayed(() -> {
                if (getPresenter()!=null){
                    getPresenter().loadData(true);
                }
            },Constant.TIME_DELAY);

        }else{
            if (refresh_layout != null) {
                // Pull-up asks for the next page; the presenter's loadData(false) increments its
                // page counter.
                refresh_layout.setOnLoadMoreListener(refreshLayout -> {
                    if (getPresenter()!=null){
                        getPresenter().loadData(false);
                    }
                });
                refresh_layout.setEnableLoadMore(isLoadMoreEnable());
                //是否启用下拉刷新
                if (isRefreshEnable()){
                    refresh_layout.setOnRefreshListener(refreshLayout -> {
                        if (getPresenter()!=null){
                            getPresenter().loadData(true);
                        }
                    });
                    // autoRefresh plays the refresh header, which invokes the listener above, so
                    // the first page loads through the same path as a manual pull once the
                    // presenter is attached.
                    getHandler().postDelayed(() -> refresh_layout.autoRefresh(),Constant.TIME_DELAY);
                }
            }
        }
    }
    protected RecyclerView.LayoutManager getLayoutParams() {
        return new LinearLayoutManager(getContext());
    }
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerViewUtil.SimpleDividerDecoration(getContext());
    }

    @Override
    public void setAdapter(RecyclerView.Adapter baseRecyclerAdapter) {
        // Multi-type adapters get no divider, so the decoration added in initComponent is removed
        // before the adapter is set.
        if (baseRecyclerAdapter instanceof MultiTypeAdapter){
            recycler_view.removeItemDecoration(mItemDecoration);
        }
        recycler_view.setAdapter(baseRecyclerAdapter);
    }

    @Override
    public void onLoadMoreSuccess(Object result) {
        refresh_layout.finishLoadMore();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_view;
    }

    @Override
    public void onLoadSuccess(Object result) {
        if (refresh_layout != null) {
            refresh_layout.finishRefresh();
        }
        // The 300 ms wait means the item count is read only after the current success handling has
        // finished, including the presenter clearing its list on page zero.
        getHandler().postDelayed(() -> {
            if (mViewTipNothing!=null){
                mViewTipNothing
                        .setOnClickGotoCallBack(getOnClickTipGotoCallBack())
                        .showNothingTip(getRecyclerView().getAdapter().getItemCount() == 0);
            }
        },300L);
    }

    @Override
    public void onLoadFailure(int errorCode, String msg) {
        // Ends whichever indicator is running, refresh or load more; no empty tip is shown on
        // failure.
        if (refresh_layout != null) {
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
        }
    }

    protected void refresh(){
        if (refresh_layout != null) {
            refresh_layout.autoRefresh();
            getPresenter().loadData(true);
        }
    }

    /**
     * 是否支持上拉加载
     */
    protected boolean isLoadMoreEnable() {
        return true;
    }
    /**
     * 是否静态页面,无分页,无刷新
     */
    protected boolean isStatic() {
        return false;
    }
    /**
     * Load more stays off once disabled here until a refresh, when the presenter restores it from
     * isLoadMoreEnable for non-static pages.
     */
    public void setEnableLoadMore(boolean isTrue){
        getRefresh_layout().setEnableLoadMore(isTrue);
    }

    /**
     * Private and constant, so the pull-to-refresh branch in initData always runs whenever a
     * refresh layout exists.
     */
    private boolean isRefreshEnable(){
        return true;
    }
    protected ViewTipNothing.OnClickGotoCallBack getOnClickTipGotoCallBack(){
        return null;
    }
}
