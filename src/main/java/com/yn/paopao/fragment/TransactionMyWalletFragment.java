/*
 * Shows the wallet transaction list by pairing ViewTransactionMyWallet with
 * PresenterTransactionMyWallet on the plain fragment_recycler_view layout. It takes no arguments.
 */
package com.yn.paopao.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterTransactionMyWallet;
import com.yn.paopao.fragment.view.ViewTransactionMyWallet;

public class TransactionMyWalletFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new TransactionMyWalletFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter reaches the view only through IViewRecyclerViewOnly, so the view from
        // installView must implement it.
        return new PresenterTransactionMyWallet((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected BaseView installView(View root) {
        return new ViewTransactionMyWallet(root);
    }




}
