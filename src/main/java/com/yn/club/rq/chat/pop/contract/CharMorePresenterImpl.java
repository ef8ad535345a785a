/*
 * Chat-menu presenter that sends report, add-to-blacklist and remove-from-blacklist requests
 * through MiniRest, showing a small loading indicator while each runs. All results return through
 * the shared onSuccess and onFailure. These hide the indicator and toast the outcome. For
 * blacklist changes, onSuccess also updates the stored user's black flag, which the chat menu
 * reads when it is next built.
 */
package com.yn.club.rq.chat.pop.contract;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.personalhomepage.CancelBlackWrapper;
import com.yn.paopao.model.userinfo.GetBlackWrapper;
import com.yn.paopao.model.userinfo.ReportUserWrapper;

import java.io.File;
import java.util.ArrayList;

public class CharMorePresenterImpl extends BasePresenter implements ChatMoreContract.IPresenter {

    public CharMorePresenterImpl(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {
    }

    /**
     * Results are told apart by wrapper type; an unrecognized type only hides the loading
     * indicator.
     */
    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        hideSmallLoading();

        if (o instanceof ReportUserWrapper) {
            ToastUtils.showLong(getIViewBase().getContext(), "举报成功");
        } else if (o instanceof GetBlackWrapper) {
            ToastUtils.showShort("拉黑成功，可到账号设置页面管理");
            UserManager.getInstance().getUser().setIs_black(true);
        } else if (o instanceof CancelBlackWrapper) {
            ToastUtils.showShort("成功移除黑名单");
            UserManager.getInstance().getUser().setIs_black(false);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg, int apiType) {
        super.onFailure(errorCode, msg, apiType);
        hideSmallLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void report(String uid, String reasonIds, ArrayList<File> files) {
        showSmallLoading();
        addSubscription(MiniRest.getInstance().reportUser(uid, reasonIds, files));
    }

    @Override
    public void cancelBlack(String blackId) {
        showSmallLoading();
        // The owner id comes from the current user here, while getBlack takes it from the caller.
        addSubscription(MiniRest.getInstance().cancelBlack(UserManager.getInstance().getUserId(), blackId));
    }

    @Override
    public void getBlack(String userId, String blackId) {
        showSmallLoading();
        addSubscription(MiniRest.getInstance().addBlacks(userId, blackId));
    }
}
