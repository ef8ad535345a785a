/*
 * Shows a paged list of rooms the user has visited, with pull-to-refresh and load-more. A refresh
 * asks the presenter for page 0. A load-more asks for mCurrentPage + 1 unless the last response
 * marked the end. The presenter calls updateRoomVisitorHistoryListView, which replaces or appends
 * rows, records page state, closes the indicators and toggles the empty view. Tapping a row enters
 * the room when logged in, or opens the login dialog otherwise. A collect result, from the
 * presenter or from a CollectRoomEvent, sets the attention flag of every row with that room id.
 */
package com.yn.club.usercenter.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.usercenter.adapter.RoomVisitorHistoryAdapter;
import com.yn.club.usercenter.contract.RoomVisitorHistoryContract;
import com.yn.club.usercenter.contract.presenter.RoomVisitorHistoryPresentImpl;
import com.yn.club.usercenter.event.CollectRoomEvent;
import com.yn.club.usercenter.model.RoomVisitorHistoryBean;
import com.yn.club.usercenter.model.RoomVisitorHistoryDataRespone;

import java.util.ArrayList;
import java.util.List;

public class RoomVisitorHistoryActivity extends BasicActivity<RoomVisitorHistoryContract.IRoomVisitorHistoryPresenter>
        implements RoomVisitorHistoryContract.IRoomVisitorHistoryView, OnRefreshLoadMoreListener
        , BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<RoomVisitorHistoryBean>,
        RoomVisitorHistoryAdapter.AttentionClickListener{

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;

    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;

    @BindView(R.id.fl_content_main_tip_nothing)
    View mNothingView;

    private RoomVisitorHistoryAdapter mAdapter;
    /**
     * Set from the latest response; while true, load-more closes at once without a request.
     */
    private boolean isOverPage;
    /**
     * The page of the last response that had a list. It starts at 0, so the first load-more
     * requests page 1.
     */
    private int mCurrentPage;

    @Override
    protected RoomVisitorHistoryContract.IRoomVisitorHistoryPresenter installPresent() {
        return new RoomVisitorHistoryPresentImpl(this);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.compent_refresh_rv_with_nothing_layout;
    }

    @Override
    protected void initView() {
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);
        mRvContain.setPadding(0, 0, 0, 0);
        mRvContain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.inset_recyclerview_divide_message));
        mRvContain.addItemDecoration(itemDecoration);
        // The adapter starts empty, and rows arrive only through updateRoomVisitorHistoryListView.
        mAdapter = new RoomVisitorHistoryAdapter(new ArrayList<RoomVisitorHistoryBean>());
        mRvContain.setAdapter(mAdapter);
        addListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Attaches the same listeners again on restart; they are removed only in onDestroy.
        addListener();
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returning true opts in to event registration, which the @Subscribe handler at the end of
        // this class relies on.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listeners drops the references that the refresh layout and the adapter hold
        // to this activity.
        removeListener();
    }

    @Override
    protected String getToolbarTitle() {
        return this.getResources().getString(R.string.room_visitor_history_page_title);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }


    private void addListener() {
        // Both references are checked for null because this also runs from onRestart and
        // removeListener mirrors it.
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(this);
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
            mAdapter.setAttentionClickListener(this);
        }
    }

    private void removeListener() {
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(null);
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(null);
            mAdapter.setAttentionClickListener(null);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isOverPage) {
            // With no more pages, the indicator is closed so it does not spin without a pending
            // request.
            mRlRefresh.finishLoadMore();
        } else {
            mPresent.loadRoomVisitorHistoryListData(mCurrentPage + 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 0, and a page-0 response replaces the whole list.
        mPresent.loadRoomVisitorHistoryListData(0);
    }

    @Override
    public void onItemClick(@NonNull View view, int position, @NonNull RoomVisitorHistoryBean item, int type) {
        if(UserManager.getInstance().isLogin()) {
            EnterRoomManager.getInstance(this).enterRoom(item.getId());
        } else {
            LoginFragmentDialog.show();
        }
    }

    @Override
    public void onAttentionClick(int position) {
        // Resolves the clicked position to its bean; the presenter needs the whole bean because it
        // echoes it back in updateAttentionResult.
        mPresent.attentionRoom(mAdapter.getItem(position));
    }

    @Override
    public void updateRoomVisitorHistoryListView(RoomVisitorHistoryDataRespone history) {
        // Any page-0 response closes the refresh indicator, whether or not a refresh started it.
        if (history.getPage() == 0) {
            mRlRefresh.finishRefresh();
        }
        // end == 0 means the last page. For example, a page-2 response with end 0 shows
        // no-more-data, and later load-mores finish at once.
        isOverPage = history.getEnd() == 0;
        if (isOverPage) {
            mRlRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mRlRefresh.finishLoadMore();
        }
        // A null list leaves mCurrentPage and the rows unchanged, so the next load-more asks for
        // the same page again.
        if (history.getList() != null) {
            mCurrentPage = history.getPage();
            if (history.getPage() == 0) {
                mAdapter.updateDataAndNotify(history.getList());
            } else {
                mAdapter.insertDataAndNotify(history.getList());
            }
        }
        // The count is checked after merging; a refresh that returns an empty list gives 0 and
        // shows the empty view.
        if (mAdapter.getItemCount() > 0) {
            mNothingView.setVisibility(View.GONE);
        } else {
            mNothingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // It is not known which request failed, so both indicators are closed and marked as
        // failed.
        super.onError(code, msg);
        if (mRlRefresh != null) {
            mRlRefresh.finishRefresh(false);
        }
        if (mRlRefresh != null) {
            mRlRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void updateAttentionResult(RoomVisitorHistoryBean data, boolean b) {
        // The flag is passed through as given; the presenter always sends true.
        updateDataAttentionState(data.getId(), b);
    }

    private void updateDataAttentionState(String roomId, boolean attentionResult) {
        if (mAdapter != null) {
            // Ids are compared as strings, and every matching row is updated, not just the first.
            // The adapter is notified only if at least one row changed.
            List<RoomVisitorHistoryBean> list = mAdapter.getInfos();
            if (list != null) {
                boolean hasChang = false;
                for (RoomVisitorHistoryBean dailyBean : list) {
                    // ObjectsCompat.equals treats two null ids as equal and never throws on null.
                    if (ObjectsCompat.equals(dailyBean.getId(), roomId)) {
                        hasChang = true;
                        dailyBean.setIs_attention_room(attentionResult);
                    }
                }
                if (hasChang) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe
    public void onReviceAttentionRoomEvent(CollectRoomEvent collectRoomEvent) {
        // The event's id is turned into a string to match the bean ids; for example 1024 becomes
        // "1024".
        updateDataAttentionState(String.valueOf(collectRoomEvent.getId()), collectRoomEvent.isCollect());
    }
}
