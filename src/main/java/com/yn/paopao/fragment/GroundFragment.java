/*
 * Supplies BaseFragment with the plaza's layout, its view and its presenter, built in that order.
 */
package com.yn.paopao.fragment;

import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.fragment.presenter.PresenterGround;
import com.yn.paopao.fragment.view.IViewGround;
import com.yn.paopao.fragment.view.ViewGround;

/**
 * 广场: the hall and the sound-quality page.
 */
public class GroundFragment extends BaseFragment {

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_ground;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast holds because installView always returns a ViewGround, which implements
        // IViewGround.
        return new PresenterGround((IViewGround) view);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewGround(view);
    }
}
