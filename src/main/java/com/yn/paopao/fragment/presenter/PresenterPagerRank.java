/*
 * Loads one rank list for the current room, page by page. The type passed to the constructor goes
 * both to the adapter and to every request. The view's getIsWeekRank value picks the week list
 * (1), the getRankList list (2) or the day list (3), and the same value reaches the adapter
 * through setFrom. Replies append users and switch off load-more at the last page.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.adapter.RankRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.fragment.view.ViewPagerRank;
import com.yn.paopao.model.room.UserRankResp;
import com.yn.paopao.model.room.UserRankResult;

import java.util.List;

public class PresenterPagerRank extends PresenterRecyclerViewOnly implements IPresenterPagerRank {
    /**
     * Assigned only after super() returns, so an adapter built during the super constructor would
     * get 0 from getAdapter; the check below re-applies the real type in that case.
     */
    private int mType;

    public PresenterPagerRank(IViewRecyclerViewOnly iViewBase, int type) {
        super(iViewBase);
        mType = type;
        if (adapter != null) {
            adapter.setType(mType);
        }
    }

    RankRecyclerAdapter adapter;

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        adapter = new RankRecyclerAdapter(getIViewBase().getContext(), data);
        adapter.setType(mType);
        return adapter;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        super.loadData(isLoadMore);

        // With no current room nothing is requested, although the base loadData has already run.
        if (RoomDetailManager.getInstance().getCurrentRoom() == null) {
            return;
        }

        if (adapter != null) {
            adapter.setFrom(((ViewPagerRank) getIViewBase()).getIsWeekRank());
        }

        // Any value other than 1, 2 or 3 sends no request.
        switch (((ViewPagerRank) getIViewBase()).getIsWeekRank()) {
            case 1:
                addSubscription(MiniRest.getInstance().getRankListForWeek(mType, pageindex));
                break;
            case 2:
                addSubscription(MiniRest.getInstance().getRankList(mType, pageindex));
                break;
            case 3:
                addSubscription(MiniRest.getInstance().getRankDayList(mType, pageindex));
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        if (obj instanceof UserRankResp) {
            UserRankResp userRankResp = (UserRankResp) obj;

            if (userRankResp.getData().isEnd()) {
                ((ViewRecyclerViewOnly) getIViewBase()).setEnableLoadMore(false);
            }

            // Users are appended, so each page extends the list instead of replacing it.
            getData().addAll(((UserRankResult) userRankResp.getData()).getUser());

            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }


}
