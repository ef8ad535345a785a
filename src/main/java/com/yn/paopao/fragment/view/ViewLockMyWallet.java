/*
 * Wallet list view that takes all behaviour from ViewRecyclerViewOnly, adding only
 * IViewLockMyWallet.
 */
package com.yn.paopao.fragment.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewLockMyWallet extends ViewRecyclerViewOnly implements IViewLockMyWallet {
    public ViewLockMyWallet(View rootView) {
        super(rootView);
    }

}
