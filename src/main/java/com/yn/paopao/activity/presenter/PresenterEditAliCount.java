/*
 * Binds an account through bindAliAccount, tagging the request with 1. On success it marks the
 * stored user with auth_zfb, saves the user, posts IdenBindEvent(1) on the bus and finishes the
 * activity. A failure tagged 1 is passed to ViewEditAliCount.bindFailed after the base handling.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.activity.view.ViewEditAliCount;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.event.IdenBindEvent;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.wallet.BindAliCountModelWrapper;

public class PresenterEditAliCount extends BasePresenter implements IPresenterEditAliCount{
    public PresenterEditAliCount(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onSuccess(Object resp) {
        if (resp instanceof BindAliCountModelWrapper) {
            ToastUtils.showLong(getIViewBase().getContext(), "绑定成功");
            UserInfo userInfo = UserManager.getInstance().getUser();
            // The steps run in order: the user is updated and saved, then the event is posted,
            // then the activity is finished. The context must be a BaseActivity1 for the cast.
            userInfo.setAuth_zfb(true);
            UserManager.getInstance().updateUser(userInfo);
            BusProvider.getInstance().post(new IdenBindEvent(1));
            ((BaseActivity1)getIViewBase().getContext()).finish();
        }
    }

    @Override
    public void onFailure(int errorCode, String msg, int where) {
        super.onFailure(errorCode, msg, where);
        // The tag 1 matches the one given at the bind call; failures with other tags get only the
        // base handling.
        if (where == 1) {
            ((ViewEditAliCount)getIViewBase()).bindFailed(msg);
        }
    }

    @Override
    public void bindAliAccount(String alias, String name, String last_update_password) {
        addSubscription(MiniRest.getInstance().bindAliAccount(alias, name, last_update_password), 1);
    }
}
