/*
 * Shows paged search results in a pull-to-refresh list and reports paging gestures to a
 * MessageOnClick callback instead of fetching data itself. A pull down resets page to 0 and sends
 * code 1. A pull up increments page and sends code 2 with the new page. Results come back through
 * setUpdateDataInfo, which either appends to the shown list or replaces it, depending on keyword
 * and page.
 */
package com.yn.club.rq.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yn.club.R;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SearchFragment extends BasicFragment {

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    @BindView(R.id.lay_main_tip_nothing)
    View lay_main_tip_nothing;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;

    private SearchAdpter searchAdpter;
    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter. After a replace it is the caller's list itself, so later appends
     * add into that same object.
     */
    private List objects = new ArrayList<>();

    /**
     * Zero-based; 0 marks a fresh result set.
     */
    private int page = 0;
    private String keyword = "";
    /**
     * Must be set before the user pulls, since both listener methods call it with no null check.
     */
    private MessageOnClick messageOnClick;

    public MessageOnClick getMessageOnClick() {
        return messageOnClick;
    }

    public void setMessageOnClick(MessageOnClick messageOnClick) {
        this.messageOnClick = messageOnClick;
    }

    @Override
    protected int getFragmentType() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
        searchAdpter = new SearchAdpter(getActivity(), objects, 0);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearch.setAdapter(searchAdpter);
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);//启用下拉刷新功能
        mRlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                messageOnClick.MessageClick(2, page);
                // Closes the loading indicator after 2000 ms, whether or not data has arrived.
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset before the callback, so the next setUpdateDataInfo with the same keyword
                // replaces the list instead of appending.
                page = 0;
                refreshlayout.finishRefresh(2000);
                messageOnClick.MessageClick(1, 0);

            }
        });
    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        return null;
    }

    public void setUpdateDataInfo(List objects1, String data) {
        // Worked case: results for "a" at page 0 replace the list. A load-more makes page 1, and
        // the next "a" results are appended. Switching to "b" replaces the list and sets page back
        // to 0.
        if (keyword.equals(data) && page > 0 && objects1 != null) {
            if (objects == null) {
                objects = new ArrayList<>();
            }
            objects.addAll(objects1);
        } else {
            // Can set null, which the adapter shows as zero rows; the next append then starts a
            // new list.
            this.objects = objects1;
            if (!keyword.equals(data)) {
                page = 0;
            }
        }

        if (searchAdpter != null) {
            searchAdpter.setList(objects);
        }
        this.keyword = data;
    }
}
