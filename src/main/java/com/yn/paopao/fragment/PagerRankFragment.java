/*
 * Shows one ranking page. newInstance stores the position under Constant.KEY_CODE, and both
 * ViewPagerRank and PresenterPagerRank receive it, so they agree on which ranking they handle.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterPagerRank;
import com.yn.paopao.fragment.view.ViewPagerRank;

public class PagerRankFragment extends BaseFragment {

    public static Fragment newInstance(int position) {
        PagerRankFragment f = new PagerRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY_CODE, position);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_pager_rank;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The default of 0 covers only a missing key; getArguments() itself must be non-null, so
        // instances should come from newInstance.
        return new PresenterPagerRank((IViewRecyclerViewOnly) baseView, getArguments().getInt(Constant.KEY_CODE, 0));
    }

    @Override
    protected BaseView installView(View root) {
        return new ViewPagerRank(root, getArguments().getInt(Constant.KEY_CODE, 0));
    }
}
