/*
 * Presenter for the "mine" page. It redraws the user panel from cached user data, triggers quick
 * Weixin, QQ or phone-number login, and sends requests for order-taking start, user info, voice
 * apply and listen status. Results arriving in onSuccess are dispatched by type: a start-receipt
 * time is shown, fresh user info is stored in UserManager before the panel is redrawn, and any
 * other BaseBean whose data is a list triggers listenStasus. applyVoice uses its own subscriber,
 * so its result never reaches onSuccess.
 */
package com.yn.paopao.fragment.presenter;

import android.content.Intent;

import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.LocalSubscriberWithLoadBarAdapter;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.usercenter.contract.model.SoundQualityApplyLogic;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.fragment.view.IViewMine;
import com.yn.paopao.fragment.view.ViewMine;
import com.yn.paopao.model.userinfo.StartReceiptResp;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;

import java.util.List;

public class PresenterMine extends BasePresenter implements IPresenterMine {

    public PresenterMine(IViewBase iViewBase) {
        super(iViewBase);

    }

    @Override
    public void loadData(boolean refresh) {
        ((IViewMine) getIViewBase()).initUserInfo();
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof StartReceiptResp) {//刷新后台接单时间
            ((IViewMine) getIViewBase()).showStartReceiptTime(((StartReceiptResp) result).getData().getTime());
        } else if (result instanceof UserWrapper) {//同步用户信息
            UserInfo userInfo = ((UserWrapper) result).getData();
            // The user is stored before initUserInfo runs, so the redraw reads the new values.
            UserManager.getInstance().updateUser(userInfo);
            ((IViewMine) getIViewBase()).initUserInfo();
        } else if (result instanceof BaseBean) {
            Object data = ((BaseBean) result).getData();
            if (data instanceof List) {
                ((IViewMine) getIViewBase()).listenStasus();
            }
        }

    }

    @Override
    public void loginByWeixin() {
        LoginFragmentDialog.QuickWeixinLogin();
    }

    @Override
    public void loginByQQ() {
        LoginFragmentDialog.QuickQQLogin();
    }

    @Override
    public void loginByTelNum() {
        getIViewBase().getContext().startActivity(new Intent(getIViewBase().getContext(), LoginActivity.class));
    }

    @Override
    public void startReceipt(int n, long e) {
        // The arguments are passed to the request unchanged, and the returned start time arrives
        // in onSuccess.
        addSubscription(MiniRest.getInstance().startReceipt(n, e));
    }

    @Override
    public void getUserInfo() {
        // Logged-out users send no request.
        if (UserManager.getInstance().isLogin())
            addSubscription(MiniRest.getInstance().getUserInfo(UserManager.getInstance().getUserId()));
    }

    @Override
    public void applyVoice() {
        // A dedicated subscriber handles this call. Success tells the view, and failure is ignored
        // without a message.
        addSubscription(SoundQualityApplyLogic.getInstance().soundQualityApply(), new LocalSubscriberWithLoadBarAdapter(null) {
            @Override
            protected void onSuccess(Object result) {
                ((ViewMine) getIViewBase()).applyVoiceSuccess();
            }

            @Override
            protected void onFailure(LogicException e) {
            }
        });
    }

    @Override
    public void voiceUpListenStatus(boolean isReset) {
        // isReset is not sent; the request is the same for both values.
        addSubscription(MiniRest.getInstance().voiceUpListenStatus());
    }
}
