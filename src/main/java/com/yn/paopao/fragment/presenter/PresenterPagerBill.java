/*
 * Loads bill records into a recycler list one page at a time and appends each page's rows as they
 * arrive. The view's position picks the feed: position 0 requests trade records and any other
 * position requests cash withdrawals. The same position is handed to BillAdapter so the rows match
 * the feed.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.adapter.BillAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.fragment.view.ViewPagerBill;
import com.yn.paopao.model.buy.BillModelListWrapper;

import java.util.List;

public class PresenterPagerBill extends PresenterRecyclerViewOnly implements IPresenterPagerBill {
    public PresenterPagerBill(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new BillAdapter(getIViewBase().getContext(), data, ((ViewPagerBill) getIViewBase()).getPosition());
    }

    @Override
    public void loadData(boolean isLoadMore) {
        super.loadData(isLoadMore);
        // Tells the view that a load-more is in progress before the request goes out; a refresh
        // leaves that flag alone.
        if (isLoadMore) {
            ((ViewPagerBill) getIViewBase()).IsLoadMore(true);
        }
        if (((ViewPagerBill) getIViewBase()).getPosition() == 0) {
            addSubscription(MiniRest.getInstance().getTradeRecord(pageindex));
        } else {
            addSubscription(MiniRest.getInstance().getWithDrawCash(pageindex));
        }
    }


    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        if(obj instanceof BillModelListWrapper){
            // Rows are appended, not replaced, so pages build up in the order their replies
            // arrive.
            getData().addAll(((BillModelListWrapper)obj).getData().getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }

}
