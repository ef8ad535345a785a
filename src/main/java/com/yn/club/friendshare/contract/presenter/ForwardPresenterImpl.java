/*
 * Backs the forward screen: it returns the contact or topic picked on a child screen to the view,
 * submits the forwarded post as a prebuilt request body, and looks up another user's profile. Each
 * network call goes through addSubscription with a subscriber whose success callback forwards the
 * parsed model to the view.
 */
package com.yn.club.friendshare.contract.presenter;

import android.content.Intent;

import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.contract.ForwardContract;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.TagModel;

import okhttp3.RequestBody;

public class ForwardPresenterImpl extends BasicPresenter<ForwardContract.IForwardView>
        implements ForwardContract.IForwardPresenter {

    public ForwardPresenterImpl(ForwardContract.IForwardView view) {
        super(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the publish presenter, a result code of 1001 is accepted here as well as -1
        // (Activity.RESULT_OK); with either code, null data ends the call with nothing changed.
        if (resultCode == -1 || resultCode == 1001) {
            if (data == null) {
                return;
            }
            // Only the user and tag request codes are handled; every other request code falls to
            // the default branch and is dropped.
            switch (requestCode) {
                //单人返回
                case Constant.REQUEST_USER_APPEND:
                    ContactItemModel contact = data.getParcelableExtra("RESULT_USER");
                    getView().getContact(contact);
                    break;
                case Constant.REQUEST_TAG_APPEND:
                    String topic = data.getStringExtra("RESULT_TOPIC");
                    // The picked topic arrives as a plain string, so it is wrapped in a new
                    // TagModel before it reaches the view's getHuati.
                    TagModel huati = new TagModel();
                    huati.setTopic(topic);
                    getView().getHuati(huati);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void releaseDynamics(RequestBody body) {
        // The error and failure overrides only delegate to the base subscriber, so the view gets
        // no callback of its own when the forward fails, only releaseCallBack on success.
        addSubscription(ApiRest.getInstance().creatTrends(body), new NetworkSubscriberWithLoadBarAdapter<ReleaseDynamicsModel>(getView()) {
            @Override
            public void onSuccess(ReleaseDynamicsModel model) {
                super.onSuccess(model);
                ForwardPresenterImpl.this.getView().releaseCallBack(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(int stateCode, String msg, BaseBean<ReleaseDynamicsModel> bean) {
                super.onFailure(stateCode, msg, bean);
            }
        });
    }

    @Override
    public void getUserInfo(String userId) {
        // On success the profile goes to updateUserInfo, while on failure the server message is
        // toasted after the base handling.
        addSubscription(ApiRest.getInstance().getQueryOther(userId), new NetworkSubscriberWithLoadBarAdapter<QueryOtherModel>(getView()) {
            @Override
            public void onSuccess(QueryOtherModel result) {
                super.onSuccess(result);
                ForwardPresenterImpl.this.getView().updateUserInfo(result);
            }

            @Override
            public void onFailure(int stateCode, String msg, BaseBean<QueryOtherModel> bean) {
                super.onFailure(stateCode, msg, bean);
                ToastUtils.showShort(msg);
            }
        });
    }
}
