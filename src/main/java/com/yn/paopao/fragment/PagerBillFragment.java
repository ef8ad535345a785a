/*
 * Shows one bill list page. newInstance stores the code under Constant.KEY_CODE, and only
 * ViewPagerBill receives it. PresenterPagerBill gets just the view, cast to IViewRecyclerViewOnly.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.view.View;

import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterPagerBill;
import com.yn.paopao.fragment.view.ViewPagerBill;

public class PagerBillFragment extends BaseFragment {

    public static PagerBillFragment newInstance(int code) {
        Bundle bundle = new Bundle();
        PagerBillFragment fragment = new PagerBillFragment();
        bundle.putInt(Constant.KEY_CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterPagerBill(((IViewRecyclerViewOnly) baseView));
    }

    @Override
    protected BaseView installView(View root) {
        // Unlike OrderListFragment there is no default here, so the fragment must be created
        // through newInstance to have arguments to read.
        return new ViewPagerBill(root, getArguments().getInt(Constant.KEY_CODE));
    }
}
