/*
 * Supplies the wallet transaction adapter and nothing more. Requests, replies and paging are
 * whatever PresenterRecyclerViewOnly does by default, since loadData and onSuccess are not
 * overridden here.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.paopao.adapter.TransactionMyWalletRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;

import java.util.List;

public class PresenterTransactionMyWallet extends PresenterRecyclerViewOnly implements IPresenterTransactionMyWallet {
    public PresenterTransactionMyWallet(IViewRecyclerViewOnly iView) {
        super(iView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new TransactionMyWalletRecyclerAdapter(getIViewBase().getContext(), data);
    }
}
