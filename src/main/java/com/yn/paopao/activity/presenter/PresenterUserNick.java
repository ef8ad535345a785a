/*
 * Changes the user's nickname. setNickName keeps the requested name and sends it; on an empty
 * BaseNullBean reply, onSuccess shows a toast, writes the name into the cached user and finishes
 * the screen.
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

public class PresenterUserNick extends BasePresenter implements IPresenterUserNick {

    /**
     * Held until the reply arrives; the cached user keeps its old nickname unless a BaseNullBean
     * reply comes back.
     */
    private String nickName;

    public PresenterUserNick(IViewBase iViewBase) {
        super(iViewBase);
    }


    @Override
    public void onSuccess(Object o) {
        // The view's Context must be a BaseActivity, since it is finished after success.
        if (o instanceof BaseNullBean){
            ToastUtils.showShort(getIViewBase().getContext(), "昵称修改成功");
            UserInfo user = UserManager.getInstance().getUser();
            user.setNick_name(nickName);
            UserManager.getInstance().updateUser(user);
            ((BaseActivity)getIViewBase().getContext()).finish();
        }
    }

    @Override
    public void loadData(boolean isRelease) {

    }

    @Override
    public void setNickName(String name) {
        this.nickName = name;
        addSubscription(MiniRest.getInstance().setNickName(name));
    }
}
