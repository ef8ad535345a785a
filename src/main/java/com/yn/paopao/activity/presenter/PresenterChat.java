/*
 * Drives a chat screen whose view must implement IViewChat. loadData takes the peer identifier
 * from the view, and loadAllData fetches the peer's profile and block status together before
 * passing both to initDataSuccess. onSuccess sorts the other responses by type: qualification
 * lists go to setQualification and order info goes to showOrderView. queryMutualOrder, addFriend
 * and getRecommand each start one more request. singleOrder sends no request and only opens the
 * audio call screen.
 */
package com.yn.paopao.activity.presenter;

import android.util.Log;
import android.util.Pair;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.JumpToAudioPhoneUtils;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.IViewChat;
import com.yn.paopao.activity.view.ViewChat;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.qualificationcertification.OrderInfoWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationGroup;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationResp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import paopao.yn.com.advertisementplatform.Callback;
import paopao.yn.com.advertisementplatform.SubscriberCallBack;

public class PresenterChat extends BasePresenter implements IPresenterChat{
    /**
     * Holds the view through a WeakReference so a pending callback does not keep the screen
     * reachable. Once the view is collected, both methods skip all work, including hiding the
     * loading indicator. Being an inner class lets it call the presenter's hideSmallLoading.
     */
    class MyCallCallBack implements HttpRequestCallBack {
        private WeakReference<IViewBase> baseViewWeakReference;

        public MyCallCallBack(IViewBase baseView) {
            baseViewWeakReference = new WeakReference<>(baseView);
        }

        @Override
        public void success(Object object) {
            if(baseViewWeakReference != null && baseViewWeakReference.get() != null) {
                ((IViewChat)baseViewWeakReference.get()).singleOrderSuccess(null);
                hideSmallLoading();
            }
        }

        @Override
        public void failed(int code, String msg) {
            if (baseViewWeakReference != null && baseViewWeakReference.get() != null) {
                ((ViewChat)baseViewWeakReference.get()).singleOrderFailed(code, msg);
                hideSmallLoading();
            }
        }
    }

    /**
     * Created with the presenter and set to null in cancelNetRequest.
     */
    private MyCallCallBack callCallBack;

    public PresenterChat(IViewBase iViewBase) {
        super(iViewBase);
        callCallBack = new MyCallCallBack(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {
        loadAllData(((IViewChat) getIViewBase()).getIdentify());
    }

    @Override
    public void onSuccess(Object resp) {
        if (resp instanceof QualificationCertificationResp) {
            // The data is cast to QualificationCertificationGroup and only its "have" list is
            // used. A null or empty list leaves the view unchanged.
            List<QualificationCertification> qualifications = ((QualificationCertificationGroup) ((QualificationCertificationResp) resp).getData()).getHave();
            if (qualifications != null && qualifications.size() > 0) {
                ((IViewChat)getIViewBase()).setQualification(qualifications);
            }
        } else if (resp instanceof OrderInfoWrapper) {
            ((IViewChat)getIViewBase()).showOrderView(((OrderInfoWrapper)resp).getData());
        }
    }

    @Override
    public void loadAllData(String identify) {
        // The indicator is hidden here only on the error and offline paths; the success paths
        // leave it to the view.
        showSmallLoading();
        // With no network connection a toast is shown and the loading indicator is hidden.
        if (NetworkUtil.isNetworkConnected()) {
            // A null identifier or one starting with "KF" skips both requests; for example "KF001"
            // goes straight to initDataSuccess with four nulls.
            if (identify != null && !identify.startsWith("KF")) {
                // zip emits once both requests have answered, pairing the profile with the
                // block-status wrapper. If either request fails, the error handler runs instead.
                // The requests run on the io scheduler and the results arrive on the main thread.
                Observable.zip(MiniRest.getInstance().getOtherUserInfo(identify), MiniRest.getInstance().getIsBlack(identify), (userWrapper, relationIsBlackWrapper) -> {
                    return new Pair<>(userWrapper, relationIsBlackWrapper);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            ((IViewChat) getIViewBase()).initDataSuccess(pair.first, null, null, pair.second.getData());
                        }, throwable -> {
                            // Errors are logged and the loading indicator is hidden.
                            hideSmallLoading();
                            Log.d("PresenterChat", "聊天");
                            throwable.printStackTrace();
                        });
            } else {
                ((IViewChat) getIViewBase()).initDataSuccess(null, null, null, null);
            }
        } else {
            ToastUtils.showLong(getIViewBase().getContext(), getIViewBase().getContext().getString(R.string.please_check_your_network_connection));
            hideSmallLoading();
        }
    }

    @Override
    public void queryMutualOrder() {
        // Pairs the current user's id with the peer identifier the view reports.
        addSubscription(MiniRest.getInstance().queryMutualOrder(UserManager.getInstance().getUserId(), ((IViewChat) getIViewBase()).getIdentify()));
    }

    @Override
    public void addFriend(String userId) {
        addSubscription(MiniRest.getInstance().addFriends(userId));
    }

    @Override
    public void singleOrder(String identify, int giveOrderWay, boolean isFriend) {
        // Opens the audio call screen for the peer through JumpToAudioPhoneUtils; no request is
        // sent here.
        JumpToAudioPhoneUtils.jumpFromMySelf(getIViewBase().getContext(), identify);
    }

    @Override
    public void getRecommand(String identify) {
        // The popup opens only when the result is a BaseBean whose data is a RandomRecommandModel.
        // Failures and completion are ignored.
        addSubscription(MiniRest.getInstance().randomVoiceUser(identify), new SubscriberCallBack(new Callback() {
            @Override
            public void onSuccess(Object result) {
                if (result instanceof BaseBean) {
                    BaseBean bean = (BaseBean) result;
                    if (bean.getData() instanceof RandomRecommandModel) {
                        ((IViewChat) getIViewBase()).showRandomRecommandPop((RandomRecommandModel) bean.getData());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        }));
    }

    @Override
    public void cancelNetRequest() {
        // Drops the callback reference before the base class cancels its requests.
        this.callCallBack = null;
        super.cancelNetRequest();
    }
}
