/*
 * Drives the incoming audio call screen. Loading shows the caller from the sound-quality manager,
 * or fetches them by identify. Answering asks the manager to accept and stores the returned order
 * id, and rejecting asks it to drop an order. Both manager calls report back through static
 * callbacks that hold the view only weakly, so a pending request does not keep a closed screen
 * alive, and a collected view is skipped.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.soundquality.contract.SoundQualityAudioPhoneContract;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.room.AudioAnswerModel;
import com.yn.club.soundquality.model.room.RejectAudioOrderModel;
import com.yn.paopao.model.userinfo.UserInfo;

import java.lang.ref.WeakReference;

public class SoundQualityAudioPhonePresenterImpl extends BasicPresenter<SoundQualityAudioPhoneContract.ISoundQualityAudioPhoneView> implements SoundQualityAudioPhoneContract.ISoundQualityAudioPhonePresenter {
    public SoundQualityAudioPhonePresenterImpl(SoundQualityAudioPhoneContract.ISoundQualityAudioPhoneView iBasicView) {
        super(iBasicView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A cached talk user is shown at once. Otherwise the user is fetched and shown, but unlike
        // the room presenter the result is not stored back in the manager.
        if (SoundQualityManager.getInstance().getTalkUser() == null) {
            addSubscription(MiniRest.getInstance().getOtherUserInfo(SoundQualityManager.getInstance().getIdentify()), new BasicSubscriber<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    getView().initIdenInfo(data);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onFailure(int code, String msg, BaseBean baseBean) {

                }
            });
        } else {
            getView().initIdenInfo(SoundQualityManager.getInstance().getTalkUser());
        }
    }

    @Override
    public void audioAnswer(String identify, int type) {

        // MyHttpCallBack removes this loading view on success and on failure, as long as the view
        // still exists.
        getView().showLoadingView();
        SoundQualityManager.getInstance().audioAnswer(identify, type, new MyHttpCallBack(getView()));
    }

    @Override
    public void rejectAudioOrder(int orderId) {
        // No loading view is shown for a reject.
        SoundQualityManager.getInstance().rejectAudioOrder(orderId, new MyRejectCancelCallBack(getView()));
    }


    /**
     * Handles the reject result. Success and failure both call rejectSuccess, so the view reacts
     * the same way to either outcome.
     */
    private static class MyRejectCancelCallBack implements HttpRequestCallBack<RejectAudioOrderModel> {
        /**
         * A weak reference, so a pending reject does not hold the view in memory.
         */
        private WeakReference<SoundQualityAudioPhoneContract.ISoundQualityAudioPhoneView> weakReference;

        public MyRejectCancelCallBack(SoundQualityAudioPhoneContract.ISoundQualityAudioPhoneView iMatchingView) {
            weakReference = new WeakReference<>(iMatchingView);
        }

        @Override
        public void success(RejectAudioOrderModel o) {
            // The view is skipped if it has been collected or the reference is missing.
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().rejectSuccess();
            }
        }

        @Override
        public void failed(int code, String message) {
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().rejectSuccess();
            }
        }
    }


    private static class MyHttpCallBack implements HttpRequestCallBack<AudioAnswerModel> {
        /**
         * A weak reference, so a pending answer request does not hold the view in memory.
         */
        private WeakReference<SoundQualityAudioPhoneContract.ISoundQualityAudioPhoneView> weakReference;

        public MyHttpCallBack(SoundQualityAudioPhoneContract.ISoundQualityAudioPhoneView iMatchingView) {
            weakReference = new WeakReference<>(iMatchingView);
        }

        @Override
        public void success(AudioAnswerModel o) {
            // The order id is stored before the view check, so it is saved even when the view is
            // gone.
            SoundQualityManager.getInstance().setOrderId(o.getOrder_id());
            if (weakReference != null && weakReference.get() != null) {
                // enterRoom runs before the loading view is removed.
                weakReference.get().enterRoom();
                weakReference.get().removeLoadingView();
            }
        }

        @Override
        public void failed(int code, String message) {
            if (weakReference != null && weakReference.get() != null) {
                // On failure, the code and message go to the view's error handler before the
                // loading view is removed.
                weakReference.get().onError(code, message);
                weakReference.get().removeLoadingView();
            }
        }
    }
}
