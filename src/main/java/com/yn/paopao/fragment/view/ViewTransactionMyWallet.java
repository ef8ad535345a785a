/*
 * A wallet transaction list that uses the shared recycler list behaviour unchanged, adding only
 * its constructor.
 */
package com.yn.paopao.fragment.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewTransactionMyWallet extends ViewRecyclerViewOnly implements IViewTransactionMyWallet {
    public ViewTransactionMyWallet(View parentView) {
        super(parentView);
    }
}
