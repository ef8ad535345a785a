/*
 * Shows one page of orders. getInstance stores the page index under the "position" argument, and
 * that index goes to both ViewOrderList and PresenterOrderList, so the view and the presenter
 * serve the same page.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterOrderList;
import com.yn.paopao.fragment.view.ViewOrderList;

public class OrderListFragment extends BaseFragment {
    public static OrderListFragment getInstance(int position) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing_goto;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // Missing arguments fall back to position 0, the same default installView uses; a fragment
        // built with new OrderListFragment() therefore acts as page 0.
        return new PresenterOrderList(((IViewRecyclerViewOnly) baseView), getArguments() == null ? 0 : getArguments().getInt("position"));
    }

    @Override
    protected BaseView installView(View root) {
        return new ViewOrderList(root, getArguments() == null ? 0 : getArguments().getInt("position"));
    }
}
