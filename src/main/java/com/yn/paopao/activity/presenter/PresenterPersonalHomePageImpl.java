/*
 * Loads a user's profile page and handles actions on it. loadData starts three requests at once
 * (user info, qualification certification and received gifts), zips them, and either reports a
 * closed account or fills the view's items. Follow, block, report, add-friend, label and
 * qualification requests go through addSubscription, and their replies reach onSuccess, which
 * picks a branch by reply type. Fan and couple requests use their own subscribers instead. Most
 * calls cast the view to ViewPersonalHomePage, so the view must be that class.
 */
package com.yn.paopao.activity.presenter;

import android.content.Intent;
import android.support.v4.util.ObjectsCompat;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.lovefans.bean.LoveFansBean;
import com.yn.club.rq.userlabel.MyLabelInfoResponeInBase;
import com.yn.club.usercenter.contract.model.AttentionLogic;
import com.yn.paopao.R;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.activity.view.IViewPersonalHomePage;
import com.yn.paopao.activity.view.ViewPersonalHomePage;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.event.FriendShipListRefreshEvent;
import com.yn.paopao.model.contact.ContactAddFriend;
import com.yn.paopao.model.gift.ReceivedGiftWrapper;
import com.yn.paopao.model.personalhomepage.CancelBlackWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationGroup;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationResp;
import com.yn.paopao.model.userinfo.AttentionWrapper;
import com.yn.paopao.model.userinfo.CancelAttentionWrapper;
import com.yn.paopao.model.userinfo.GetBlackWrapper;
import com.yn.paopao.model.userinfo.ReportUserWrapper;
import com.yn.paopao.model.userinfo.UserWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class PresenterPersonalHomePageImpl extends BasePresenter implements IPresenterPersonalHomePage {


    public PresenterPersonalHomePageImpl(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean pullRefresh) {
        // When offline, only the toast appears and no request is sent.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtils.showLong(getIViewBase().getContext(), getIViewBase().getContext().getString(R.string.please_check_your_network_connection));
            return;
        }

        //被浏览者Id
        String gargetUid = ((ViewPersonalHomePage) getIViewBase()).getUserid();
        // Your own profile uses getUserInfo. Anyone else's profile, or any profile while logged
        // out, uses getOtherUserInfo.
        boolean bool = UserManager.getInstance().isLogin() &&
                ObjectsCompat.equals(UserManager.getInstance().getUserId(), gargetUid);

        Observable<UserWrapper> userwrapper = null;
        if (bool) {
            userwrapper = MiniRest.getInstance().getUserInfo(gargetUid);
        } else {
            userwrapper = MiniRest.getInstance().getOtherUserInfo(gargetUid);
        }
        Observable<QualificationCertificationResp> resp = MiniRest.getInstance().getQualificationCertification(String.valueOf(gargetUid));
        Observable<ReceivedGiftWrapper> wrappers = MiniRest.getInstance().getMyReceivedGift(gargetUid);
        // zip emits only after all three requests produce a value. A failure in any of them ends
        // in the empty error handler, so the page gets nothing. The work happens inside the
        // function, and the subscriber ignores its result. These replies never pass through
        // onSuccess.
        Observable.zip(userwrapper, resp, wrappers, new Function3<UserWrapper, QualificationCertificationResp, ReceivedGiftWrapper, QualificationCertificationResp>() {
            // The codes are checked in order: user, then qualification, then gifts. The first
            // "600" passes its message to closure, and nothing else is shown.
            @Override
            public QualificationCertificationResp apply(UserWrapper userWrapper, QualificationCertificationResp qualificationCertificationResp, ReceivedGiftWrapper myReceivedGiftWrapper) throws Exception {
                // "600": the account is closed
                if ("600".equals(userWrapper.getCode())) {
                    ((ViewPersonalHomePage) getIViewBase()).closure(userWrapper.getMsg());
                } else if ("600".equals(qualificationCertificationResp.getCode())) {
                    ((ViewPersonalHomePage) getIViewBase()).closure(qualificationCertificationResp.getMsg());
                } else if ("600".equals(myReceivedGiftWrapper.getCode())) {
                    ((ViewPersonalHomePage) getIViewBase()).closure(myReceivedGiftWrapper.getMsg());
                } else {
                    // Reached only when none of the three replies has code "600". A user reply
                    // whose code is not "200" is passed as null, while qualification and gift data
                    // are passed whatever their codes.
                    final UserWrapper[] userWrappers = {null};
                    if (null != userWrapper &&
                            userWrapper.getCode().equals("200")) {
                        userWrappers[0] = userWrapper;
                    }
                    ((ViewPersonalHomePage) getIViewBase()).setAdapterItems(userWrappers[0], qualificationCertificationResp.getData(), myReceivedGiftWrapper.getData());
                }
                // The returned value is discarded by the empty subscriber.
                return qualificationCertificationResp;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                }, e -> {
                });
    }

    @Override
    public void onSuccess(Object object) {
        // Hides the spinner for every reply; report is the only method here that shows it.
        hideSmallLoading();
        // Qualification replies here come from setApt. Their data is cast to
        // QualificationCertificationGroup, and only its have list reaches the view.
        if (object instanceof ContactAddFriend) {
            ((ViewPersonalHomePage) getIViewBase()).onAddFriendsResponse((ContactAddFriend) object);
        } else if (object instanceof QualificationCertificationResp) {
            //资质认证
            ((IViewPersonalHomePage) getIViewBase()).setAptitudeModels(((QualificationCertificationGroup) (((QualificationCertificationResp) object).getData())).getHave());
        } else if (object instanceof ReportUserWrapper) {
            //提交举报
            ToastUtils.showLong(getIViewBase().getContext(), "举报成功");
        } else if (object instanceof AttentionWrapper) {
            //关注成功
            ToastUtils.showLong(getIViewBase().getContext(), "关注成功");
            ((ViewPersonalHomePage) getIViewBase()).setAttitionStatus(true);
            //关注列表更新
            BusProvider.getInstance().post(new FriendShipListRefreshEvent(0));
        } else if (object instanceof CancelAttentionWrapper) {
            // Mirrors the follow branch: the view flag turns false and the same refresh event with
            // 0 is posted.
            ToastUtils.showLong(getIViewBase().getContext(), "取消关注成功");
            ((ViewPersonalHomePage) getIViewBase()).setAttitionStatus(false);
            //关注列表更新
            BusProvider.getInstance().post(new FriendShipListRefreshEvent(0));
        } else if (object instanceof GetBlackWrapper) {
            //拉黑
            ((ViewPersonalHomePage) getIViewBase()).getBlackResult(true);
            // Sets the block flag on the cached logged-in user, not on the profile being viewed.
            UserManager.getInstance().getUser().setIs_black(true);
        } else if (object instanceof CancelBlackWrapper) {
            //取消拉黑
            ((ViewPersonalHomePage) getIViewBase()).getBlackResult(false);
            // Clears the same cached flag on the logged-in user.
            UserManager.getInstance().getUser().setIs_black(false);
        } else if (object instanceof MyLabelInfoResponeInBase) {
            MyLabelInfoResponeInBase data = (MyLabelInfoResponeInBase) object;
            ((ViewPersonalHomePage) getIViewBase()).showMyLabelInfo(data.getData());
        } else if (object instanceof BaseBean) {
            // This branch comes last, so it only catches BaseBean replies that no earlier branch
            // took. The data is used only when it is an EntranceModel.
            BaseBean entranceBase = (BaseBean) object;
            if (entranceBase.getData() instanceof EntranceModel) {
                ((ViewPersonalHomePage) getIViewBase()).setBanner(((EntranceModel) entranceBase.getData()));
            }
        }
    }

    @Override
    public void getMyLabelList(String userid) {
        // The labels come back in the MyLabelInfoResponeInBase branch of onSuccess.
        addSubscription(MiniRest.getInstance().getMyLabel(userid));
    }

    @Override
    public void getBlack(String userId, String blackUserId) {
        // Both ids come from the caller, while cancelBlack below fills in the current user id
        // itself.
        addSubscription(MiniRest.getInstance().addBlacks(userId, blackUserId));
    }

    @Override
    public void cancelStar() {
        // Unlike attention, the target id is read from the view instead of being passed in.
        addSubscription(AttentionLogic.getInstance().cancelAttention(((ViewPersonalHomePage) getIViewBase()).getUserid()));
    }

    @Override
    public void requestUerInfo(String gardetUid) {
        // Always uses the other-user endpoint, even for your own id, unlike loadData.
        addSubscription(MiniRest.getInstance().getOtherUserInfo(gardetUid));
    }

    @Override
    public void setApt() {
        // The reply arrives in the QualificationCertificationResp branch of onSuccess.
        addSubscription(MiniRest.getInstance().getQualificationCertification(String.valueOf(((ViewPersonalHomePage) getIViewBase()).getUserid())));
    }

    @Override
    public void loginByWeixin() {
        // A static call on the login dialog; no reply comes back to this presenter.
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
    public void attention(String id) {
        addSubscription(AttentionLogic.getInstance().attention(id));
    }

    @Override
    public void cancelBlack(String blackUid) {
        addSubscription(MiniRest.getInstance().cancelBlack(UserManager.getInstance().getUserId(), blackUid));
    }

    @Override
    public void addFriends(String useridstr) {
        addSubscription(MiniRest.getInstance().addFriends(useridstr));
    }

    @Override
    public void report(String userid, String content, ArrayList<File> files) {
        // Paired with hideSmallLoading in onSuccess when the ReportUserWrapper arrives.
        showSmallLoading();
        addSubscription(MiniRest.getInstance().reportUser(userid, content, files));
    }

    @Override
    public void call(String s) {
        // The argument is unused; the call screen opens with no extras.
        IntentUtils.startActivity(getIViewBase().getContext(), AudioPhoneActivity.class);
    }

    @Override
    public void getFansInfo(String userId) {
        // The arguments 3 and 1 are fixed. The custom subscriber sends the result straight to the
        // view instead of through onSuccess, and shows the server message on failure.
        addSubscription(ApiRest.getInstance().getLoveFans(userId, 3, 1), new BasicSubscriber<LoveFansBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(LoveFansBean data) {
                ((ViewPersonalHomePage) getIViewBase()).updateFansInfo(data);
            }

            @Override
            public void onFailure(int code, String message, BaseBean baseBean) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void cancelCp() {
        addSubscription(ApiRest.getInstance().cancelCp(), new BasicSubscriber<LoveFansBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(LoveFansBean data) {
                // On success the view switches its couple state off.
                ToastUtils.showShort("取消cp成功");
                ((ViewPersonalHomePage) getIViewBase()).buildCancelCpInfo(false);
            }

            @Override
            public void onFailure(int code, String message, BaseBean baseBean) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void buildCp(String userId) {
        addSubscription(ApiRest.getInstance().buildCp(userId), new BasicSubscriber<LoveFansBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(LoveFansBean data) {
                // On success the view switches its couple state on.
                ToastUtils.showShort("建立cp成功");
                ((ViewPersonalHomePage) getIViewBase()).buildCancelCpInfo(true);
            }

            @Override
            public void onFailure(int code, String message, BaseBean baseBean) {
                ((ViewPersonalHomePage) getIViewBase()).buildCpError(code, message);
            }
        });
    }
}
