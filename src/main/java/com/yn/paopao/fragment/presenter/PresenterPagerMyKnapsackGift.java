/*
 * Shows the user's knapsack gifts with single selection, along with the coin balance. loadData
 * fetches the whole gift list in one request and ignores both isLoadMore and the page index.
 * onSuccess replaces the list and pushes the balance to the view. Tapping a gift clears every
 * selected flag, marks that gift and redraws the list.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.IViewPagerMyKnapsackGift;
import com.yn.paopao.adapter.PagerMyKnapsackGiftRecyclerAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.myknapsack.MyKnapsackGift;
import com.yn.paopao.model.myknapsack.MyKnapsackGiftResp;
import com.yn.paopao.model.myknapsack.MyKnapsackGiftResult;

import java.util.List;

public class PresenterPagerMyKnapsackGift extends PresenterRecyclerViewOnly implements IPresenterPagerMyKnapsack {
    public PresenterPagerMyKnapsackGift(IViewRecyclerViewOnly iView) {
        super(iView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new PagerMyKnapsackGiftRecyclerAdapter(getIViewBase().getContext(), data)
                .setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
                    @Override
                    public void clickItem(Object item) {
                        MyKnapsackGift myKnapsackGift = (MyKnapsackGift) item;
                        // Unmarking all gifts first keeps at most one gift selected; tapping the
                        // gift that is already selected leaves it selected.
                        for (int i = 0; i < getData().size(); i++) {
                            ((MyKnapsackGift) getData().get(i)).setSelected(false);
                        }
                        myKnapsackGift.setSelected(true);
                        getBaseRecyclerAdapter().notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void loadData(boolean isLoadMore) {
        // super.loadData is not called, so whatever the base class does before a request is
        // skipped here.
        addSubscription(MiniRest.getInstance().getMyKnapsackGift());
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        if (obj instanceof MyKnapsackGiftResp) {
            // Clearing before adding makes a repeat load replace the gifts rather than append to
            // them.
            getData().clear();
            getData().addAll(((MyKnapsackGiftResult) ((MyKnapsackGiftResp) obj).getData()).getGift());
            ((IViewPagerMyKnapsackGift) getIViewBase()).setPaoPaoCoinBalance(((MyKnapsackGiftResp) obj).getData().getPpcoin());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }
}
