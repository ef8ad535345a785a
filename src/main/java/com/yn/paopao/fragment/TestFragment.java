/*
 * Wires ViewTestFt and PresenterTestFt onto the fragment_test layout, with no arguments.
 */
package com.yn.paopao.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.fragment.presenter.PresenterTestFt;
import com.yn.paopao.fragment.view.ViewTestFt;

public class TestFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new TestFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // PresenterTestFt takes the plain BaseView, with no cast to a narrower view interface.
        return new PresenterTestFt(baseView);
    }
    @Override
    protected BaseView installView(View root) {
        return new ViewTestFt(root);
    }
}
