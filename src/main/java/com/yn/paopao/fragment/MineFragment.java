/*
 * Shows the user's own profile tab. It pairs a ViewMine with a PresenterMine through the
 * BaseFragment hooks and asks the presenter for user info whenever the tab becomes visible or
 * resumes. It also listens on the shared Otto bus, so login and logout events redraw the user info
 * in the view. Registration in onCreate is matched by unregistration in onDestroy, so events reach
 * it only between those two calls.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.club.usercenter.event.LoginOutEvent;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.fragment.presenter.PresenterMine;
import com.yn.paopao.fragment.view.IViewMine;
import com.yn.paopao.fragment.view.ViewMine;

public class MineFragment extends BaseFragment {

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onResume keeps the subscriptions live while the fragment
        // is off screen, so a login or logout elsewhere still refreshes this view.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Otto calls this for each posted LoginInEvent; the cast relies on the view built in
     * installView implementing IViewMine.
     */
    @Subscribe
    public void loginSuccess(LoginInEvent login_in_event) {
        ((IViewMine) getBaseView()).initUserInfo();
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterMine(baseView);
    }

    @Override
    protected BaseView installView(View root) {
        return new ViewMine(root);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void loginOut(LoginOutEvent login_out_in_event) {
        ((IViewMine) (getBaseView())).initUserInfo();
        Log.d("loginOut", "loginOut" + MineFragment.this.getClass().getSimpleName());
    }

    @OnClick(R.id.lovefans)
    public void onCliclk(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // setUserVisibleHint can arrive before the fragment's views exist, so the presenter
            // may not be installed yet and the call is skipped.
            if (getPresenterBase() != null) {
                ((PresenterMine) getPresenterBase()).getUserInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // instanceof is false for null, so this guard also skips the call when no view has been
        // installed yet.
        if (getBaseView() instanceof ViewMine) {
            ((ViewMine) getBaseView()).resumeTvFansCountTag();
        }
        if (getPresenterBase() != null) {
            ((PresenterMine) getPresenterBase()).getUserInfo();
        }
    }
}
