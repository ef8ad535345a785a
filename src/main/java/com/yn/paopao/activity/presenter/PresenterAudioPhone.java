/*
 * Loads the profile of the other side of an audio call and hands the UserWrapper to
 * ViewAudioPhone.setViews. The activity's intent carries two user ids, and the one that is not the
 * current user is queried.
 */
package com.yn.paopao.activity.presenter;

import android.content.Intent;

import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.ViewAudioPhone;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UserWrapper;

public class PresenterAudioPhone extends BasePresenter implements IPresenterAudioPhone {
    public PresenterAudioPhone(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {
        Intent intent = ((BaseActivity) getIViewBase().getContext()).getIntent();
        // Example: if KEY_WORD holds the current user's id, the KEY_WORD_ANOTHER id is queried;
        // otherwise KEY_WORD itself is. A stored user id is needed, since equals is called on it.
        queryUserInfo(UserManager.getInstance().getUserId().equals(intent.getStringExtra(Constant.KEY_WORD)) ? intent.getStringExtra(Constant.KEY_WORD_ANOTHER) : intent.getStringExtra(Constant.KEY_WORD));
    }

    @Override
    public void onSuccess(Object resp) {
        if (resp instanceof UserWrapper) {
            ((ViewAudioPhone) this.getIViewBase()).setViews((UserWrapper) resp);
        }
    }

    @Override
    public void queryUserInfo(String userId) {
        addSubscription(MiniRest.getInstance().getOtherUserInfo(userId));
    }
}
