/*
 * Sends a new job value to the server and, when a BaseNullBean reply arrives, shows a toast,
 * writes the value into the cached user, saves that user and closes the hosting activity. setJobs
 * must run first, because onSuccess reads the stored field rather than anything in the reply.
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

public class PresenterOccupation extends BasePresenter implements IPresenterOccupation {
    public PresenterOccupation(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean pullRefresh) {

    }

    @Override
    public void onSuccess(Object object) {
        if(object instanceof BaseNullBean){
            ToastUtils.showShort(getIViewBase().getContext(),"职业修改成功");
            UserInfo user = UserManager.getInstance().getUser();
            user.setJobs(occuption);
            UserManager.getInstance().updateUser(user);
            ((BaseActivity) getIViewBase().getContext()).finish();
        }
    }

    @Override
    public void setJobs(String occupation) {
        // Kept before the request goes out so onSuccess can copy it into the cached user.
        this.occuption=occupation;
        addSubscription(MiniRest.getInstance().setJobs(occupation));
    }

    private String occuption;
}
