/*
 * Lists online users. The code given to newInstance is stored under Constant.KEY_CODE and chooses
 * which presenter drives the list, while the view is always a ViewUserOnline on a shared recycler
 * layout.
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
import com.yn.paopao.fragment.presenter.PresenterUserOnline;
import com.yn.paopao.fragment.presenter.PresenterUserOnlineManager;
import com.yn.paopao.fragment.view.ViewUserOnline;

public class UserOnlineFragment extends BaseFragment {
    public static Fragment newInstance(int code) {
        UserOnlineFragment f = new UserOnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY_CODE, code);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // Code 0 picks PresenterUserOnline, and any other value, such as 1 or -1, picks
        // PresenterUserOnlineManager. Both drive the same ViewUserOnline, so the code changes only
        // the presenter. The arguments must be present, so create instances through newInstance.
        if (getArguments().getInt(Constant.KEY_CODE) == 0) {
            return new PresenterUserOnline((IViewRecyclerViewOnly) baseView);
        } else {
            return new PresenterUserOnlineManager((IViewRecyclerViewOnly) baseView);
        }
    }

    @Override
    protected BaseView installView(View root) {
        return new ViewUserOnline(root);
    }
}
