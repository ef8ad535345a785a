/*
 * Recycler presenter for the locked wallet list. It only supplies a LockMyWalletRecyclerAdapter
 * over the superclass's data list, and loading and paging stay with the superclass.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.paopao.adapter.LockMyWalletRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;

import java.util.List;

public class PresenterLockMyWallet extends PresenterRecyclerViewOnly implements IPresenterLockMyWallet {

    public PresenterLockMyWallet(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new LockMyWalletRecyclerAdapter(getIViewBase().getContext(), data);
    }
}
