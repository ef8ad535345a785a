/*
 * Toggles the user's two cloaking settings on the server and copies the confirmed result into the
 * cached user. Each switch sends its field name with "1" or "0". onSuccess reads the field and
 * value echoed in the reply and updates the matching flag through UserManager.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UpdateUserProperty;
import com.yn.paopao.model.userinfo.UpdateUserPropertyResp;
import com.yn.paopao.model.userinfo.UserInfo;

public class PresenterToBeInvisible extends BasePresenter implements IPresenterToBeInvisible {

    public PresenterToBeInvisible(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof UpdateUserPropertyResp){
            UpdateUserProperty data = ((UpdateUserPropertyResp) o).getData();
            // The value must be an integer string: "1" makes the flag true, "0" false, and a
            // non-numeric value would throw NumberFormatException here.
            int value = Integer.parseInt(data.getValue());
            UserInfo user = UserManager.getInstance().getUser();
            // Any field other than the two known names is ignored, and the cached user stays
            // unchanged.
            if (data.getField().equals("cloaking")){
                user.setCloaking(value == 1);
                UserManager.getInstance().updateUser(user);
            }else{
                if (data.getField().equals("cloaking_ranking")){
                    user.setCloaking_ranking(value == 1);
                    UserManager.getInstance().updateUser(user);
                }
            }
        }
    }

    @Override
    public void loadData(boolean isRelease) {
    }

    @Override
    public void switchCloaking(boolean checked) {
        // checked true sends "1" and false sends "0"; the local flag changes only when the reply
        // arrives.
        addSubscription(MiniRest.getInstance().updateUserProperty("cloaking",String.valueOf(checked?1:0)));
    }

    @Override
    public void switchCloakingRanking(boolean checked) {
        addSubscription(MiniRest.getInstance().updateUserProperty("cloaking_ranking",String.valueOf(checked?1:0)));
    }

    @Override
    public void cancelNetRequest() {

    }

}
