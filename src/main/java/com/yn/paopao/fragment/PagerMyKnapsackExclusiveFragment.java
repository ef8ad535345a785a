/*
 * Shows the exclusive items of the user's knapsack by pairing ViewPagerMyKnapsackExclusive with
 * PresenterPagerMyKnapsackExclusive on the same layout OrderListFragment uses. It takes no
 * arguments, so every instance is configured identically.
 */
package com.yn.paopao.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewPagerMyKnapsackExclusive;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterPagerMyKnapsackExclusive;

public class PagerMyKnapsackExclusiveFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new PagerMyKnapsackExclusiveFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing_goto;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The cast relies on the view from installView implementing IViewRecyclerViewOnly.
        return new PresenterPagerMyKnapsackExclusive((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected BaseView installView(View root) {
        return new ViewPagerMyKnapsackExclusive(root);
    }




}
