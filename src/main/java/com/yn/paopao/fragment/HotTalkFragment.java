/*
 * A hot search screen that pairs a PresenterHotTalk with a ViewHotTalk through BaseFragment's
 * layout, view and presenter hooks.
 */
package com.yn.paopao.fragment;

import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.fragment.presenter.PresenterHotTalk;
import com.yn.paopao.fragment.view.ViewHotTalk;

/**
 * 热搜fragment
 */
@Deprecated
public class HotTalkFragment extends BaseFragment {

    public static HotTalkFragment newInstance() {
        return new HotTalkFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_hot_talk;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        return new PresenterHotTalk(view);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewHotTalk(view);
    }
}
