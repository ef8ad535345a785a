/*
 * Presenter for the detail screen of a shared post. Each public method except onActivityResult
 * sends one request through ApiRest, registers it with addSubscription and hands the result to a
 * matching update method on the view. Every request uses a NetworkSubscriberWithLoadBarAdapter
 * built with the view, and each callback runs its super method before calling the view. Only the
 * detail load, the user lookup and the token request add their own failure handling.
 * onActivityResult is the one entry point that makes no request: it turns a contact returned in an
 * intent into a view call.
 */
package com.yn.club.friendshare.contract.presenter;

import android.app.Activity;
import android.content.Intent;

import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.contract.FriendShareDetailContract;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.FriendShareDetailModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.model.SendCommentModel;

/**
 * componentDesc：动态详情逻辑实现类
 *
 */
public class FriendShareDetailPresenterImpl extends BasicPresenter<FriendShareDetailContract.IFriendShareDetailView>
implements FriendShareDetailContract.IFriendShareDetailPresenter{
    public FriendShareDetailPresenterImpl(FriendShareDetailContract.IFriendShareDetailView view) {
        super(view);
    }

    @Override
    public void getDataInfo(String id, String uid) {
        // The two ids go to getFriendshareDetail unchanged, and on success the whole model is
        // passed to updateView.
        addSubscription(ApiRest.getInstance().getFriendshareDetail(id,uid), new NetworkSubscriberWithLoadBarAdapter<FriendShareDetailModel>(getView()) {
            @Override
            public void onSuccess(FriendShareDetailModel result) {
                super.onSuccess(result);
                getView().updateView(result);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int status, String msg, BaseBean<FriendShareDetailModel> responseBean) {
                super.onFailure(status, msg, responseBean);
                // After the superclass has handled the failure, the server message is passed to
                // finishdView, so the view decides how the screen reacts to a detail that could
                // not load.
                getView().finishdView(msg);
            }
        });
    }

    @Override
    public void getFriendShareFocuson(String id, String fuid) {
        addSubscription(ApiRest.getInstance().getFocusOn(id, fuid), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                // The result type is Void, so the view gets no data, only the signal that the
                // request succeeded; the unfollow, like, block and delete calls below work the
                // same way.
                getView().updateFocusView(result);
            }
        });
    }

    @Override
    public void getFriendShareCancleFocuson(String id, String uid) {
        addSubscription(ApiRest.getInstance().getCancleFocusOn(id, uid), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                getView().updateCancleFocusonView(result);
            }
        });
    }

    @Override
    public void getFriendShareLike(String id) {
        addSubscription(ApiRest.getInstance().getLike(id), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                getView().updateLikeView(result);
            }
        });
    }

    @Override
    public void getFriendShareBlack(String uid) {
        addSubscription(ApiRest.getInstance().screenUser(uid), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                getView().updateBlackView(result);
            }
        });
    }

    @Override
    public void getFriendShareReport(String id) {
        addSubscription(ApiRest.getInstance().getReport(id), new NetworkSubscriberWithLoadBarAdapter<String>(getView()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Unlike the other actions, the report request yields a String, which is handed to
                // updateReportView as is.
                getView().updateReportView(result);
            }
        });
    }

    @Override
    public void getFriendShareDelete(String id) {
        addSubscription(ApiRest.getInstance().getDelete(id), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                getView().updateDeleteView(result);
            }
        });
    }

    @Override
    public void getComment(String id, String content, String puid, String comment_id, String from_uid, int type) {
        // All six arguments go to sendComment in the same order, and the returned SendCommentModel
        // reaches the view through updateComment.
        addSubscription(ApiRest.getInstance().sendComment(id, content, puid, comment_id, from_uid, type), new NetworkSubscriberWithLoadBarAdapter<SendCommentModel>(getView()) {
            @Override
            public void onSuccess(SendCommentModel result) {
                super.onSuccess(result);
                getView().updateComment(result);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Both checks are needed: a cancelled result or one with no intent is ignored, because
        // reading an extra from null data would throw.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == Constant.REQUEST_USER_APPEND) {
                // The contact is rebuilt through ContactItemModel's Parcelable CREATOR; if no
                // extra is stored under RESULT_USER, getContact receives null.
                ContactItemModel contact = data.getParcelableExtra("RESULT_USER");
                getView().getContact(contact);
            }
        }
    }

    @Override
    public void getUserInfo(String uid) {
        addSubscription(ApiRest.getInstance().getQueryOther(uid), new NetworkSubscriberWithLoadBarAdapter<QueryOtherModel>(getView()) {
            @Override
            public void onSuccess(QueryOtherModel result) {
                super.onSuccess(result);
                getView().updateUserInfo(result);
            }

            @Override
            public void onFailure(int status, String msg, BaseBean<QueryOtherModel> responseBean) {
                super.onFailure(status, msg, responseBean);
                // A failed user lookup also shows the server message as a short toast, on top of
                // the superclass handling.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void getQiniuToken(int type, int te) {
        // Only this request passes false as the adapter's first argument; its effect lies inside
        // the adapter.
        addSubscription(ApiRest.getInstance().getQiToken(type, te), new NetworkSubscriberWithLoadBarAdapter<QiniuModel>(false, getView()) {
            @Override
            public void onSuccess(QiniuModel result) {
                super.onSuccess(result);
                getView().getQiniuToken(result);

            }

            @Override
            public void onFailure(int status, String msg, BaseBean<QiniuModel> responseBean) {
                super.onFailure(status, msg, responseBean);
                // removeLoadingView is called before the toast so that the view's loading state is
                // cleared when no token arrives.
                getView().removeLoadingView();
                ToastUtils.showShort(msg);
            }
        });
    }
}
