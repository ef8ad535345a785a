/*
 * A wallet list that wires a PresenterLockMyWallet to a ViewLockMyWallet in the plain recycler
 * layout without an empty-state tip.
 */
package com.yn.paopao.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterLockMyWallet;
import com.yn.paopao.fragment.view.ViewLockMyWallet;

public class LockMyWalletFragment extends BaseFragment{

    /**
     * Declared to return Fragment, so callers must cast to reach LockMyWalletFragment members.
     */
    public static Fragment newInstance() {
        return new LockMyWalletFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast requires the view passed in to implement IViewRecyclerViewOnly, or it throws
        // ClassCastException.
        return new PresenterLockMyWallet((IViewRecyclerViewOnly) view);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewLockMyWallet(view);
    }
}
