/*
 * Sends a new personal signature to the server and, on a success result, writes it into the
 * locally stored user and closes the screen. setUserSign keeps the text in a field before
 * subscribing. onSuccess does not read the response body; it copies that field into the cached
 * UserInfo.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UserInfo;

public class PresenterUserSign extends BasePresenter implements IPresenterUserSign {
    public PresenterUserSign(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {
    }

    /**
     * Set by setUserSign just before the request is issued. onSuccess reads it later, so it always
     * holds the most recently submitted text.
     */
    private String sign;

    @Override
    public void onSuccess(Object object) {
        if (object instanceof BaseNullBean) {
            ToastUtils.showShort(getIViewBase().getContext(), "签名修改成功");
            //修改本地存储信息
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setPersonality_signature(sign);
            UserManager.getInstance().updateUser(userInfo);
            ((BaseActivity) getIViewBase().getContext()).finish();
        }
    }

    @Override
    public void setUserSign(String sign) {
        this.sign = sign;
        addSubscription(MiniRest.getInstance().setUserSign(sign));
    }
}
