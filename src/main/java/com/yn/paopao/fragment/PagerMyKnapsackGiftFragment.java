/*
 * Shows the gift page of the user's knapsack. It pairs ViewPagerMyKnapsackGift, on its own
 * fragment_pager_my_knapsack_gift layout, with PresenterPagerMyKnapsackGift, and it keeps no
 * arguments or state of its own.
 */
package com.yn.paopao.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewPagerMyKnapsackGift;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterPagerMyKnapsackGift;

public class PagerMyKnapsackGiftFragment extends BaseFragment {


    public static Fragment newInstance() {
        return new PagerMyKnapsackGiftFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_pager_my_knapsack_gift;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter reaches the view only through the IViewRecyclerViewOnly interface.
        return new PresenterPagerMyKnapsackGift((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected BaseView installView(View root) {
        return new ViewPagerMyKnapsackGift(root);
    }
}
