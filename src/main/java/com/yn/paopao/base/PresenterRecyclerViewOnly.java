package com.yn.paopao.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示页面
 */
@Deprecated
public abstract class PresenterRecyclerViewOnly extends BasePresenter implements IPresenterRecyclerViewOnly {
    protected int pageindex = 0;
    private List mData=new ArrayList();
    private RecyclerView.Adapter mBaseRecyclerAdapter;
    protected abstract RecyclerView.Adapter getAdapter(List data);
    //Activity/Fragment中实例化该对象
    public PresenterRecyclerViewOnly(IViewRecyclerViewOnly iPageView) {
        super(iPageView);
        // The adapter is built over the same mData list that getData returns, so edits to that
        // list show up in the adapter.
        mBaseRecyclerAdapter=getAdapter(mData);
        iPageView.setAdapter(mBaseRecyclerAdapter);
    }
    //刷新,重载刷新
    @Override
    public void loadData(boolean clearMemory) {
        // Refreshing restores load more, which may have been turned off by an earlier final page,
        // and resets the page counter to zero. A static page keeps load more off.
        if (clearMemory){
            ViewRecyclerViewOnly view = (ViewRecyclerViewOnly) getIViewBase();
            if (!view.isStatic() && view.getRefresh_layout() != null) {
                view.getRefresh_layout().setEnableLoadMore(view.isLoadMoreEnable());
            }
            pageindex=0;
        }else{
            pageindex++;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Page zero replaces content: the view is told first, then the old items are cleared, so
        // callers refill mData after this returns.
        if (pageindex==0){
            getIViewBase().onLoadSuccess(result);
            if (mData!=null){
                mData.clear();
            }
        }else{
            //加载更多
            ((IViewRecyclerViewOnly)getIViewBase()).onLoadMoreSuccess(result);
        }
    }
    public List getData(){
        return mData;
    }
    public RecyclerView.Adapter getBaseRecyclerAdapter(){
        return mBaseRecyclerAdapter;
    }
}
