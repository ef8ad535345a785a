/*
 * A two-column grid page of hot talk items. It carries an id and a title set by its owner and
 * silently reloads its first page on every resume after the first.
 */
package com.yn.paopao.fragment.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewPagerHotTalk extends ViewRecyclerViewOnly implements IViewPagerHotTalk {
    private Long position;
    private String title;
    private boolean notFirst;

    public ViewPagerHotTalk(View parentView) {
        super(parentView);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setPosition(Long position) {
        this.position = position;
    }

    /**
     * The id is the stored position as text. Before setPosition is called, it is the text "null".
     */
    @Override
    public String getId() {
        return String.valueOf(position);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onResume() {
        // 静默加载第一页数据，使加载更新
        if (notFirst) {
            getPresenter().loadData(true);
        }
        // Set after the check, so the very first onResume skips the reload.
        notFirst = true;
    }

    @Override
    public void onLoadSuccess(Object data) {
        super.onLoadSuccess(data);
    }

    @Override
    public void onLoadMoreSuccess(Object data) {
        super.onLoadMoreSuccess(data);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutParams() {
        // Two items per row, and no item decoration is applied.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
