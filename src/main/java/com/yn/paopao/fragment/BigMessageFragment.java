/*
 * A message screen that pairs a PresenterBigMessage with a ViewBigMessage through BaseFragment's
 * layout, view and presenter hooks.
 */
package com.yn.paopao.fragment;

import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.fragment.presenter.PresenterBigMessage;
import com.yn.paopao.fragment.view.ViewBigMessage;

/**
 * 大消息
 */

public class BigMessageFragment extends BaseFragment {

    public static BigMessageFragment newInstance() {
        return new BigMessageFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_big_message;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        return new PresenterBigMessage(view);
    }

    @Override
    protected BaseView installView(View view) {
        // The child fragment manager is passed because fragments nested inside this one must be
        // managed by it, not by the activity's manager.
        return new ViewBigMessage(view, getChildFragmentManager());
    }
}
