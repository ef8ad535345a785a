/*
 * Runs the voice authentication screen. Loading fetches the application form through the apply
 * logic singleton and shows it. apply uploads two files with the type and nickname and calls
 * upSuccess when a result arrives. The form request uses a BasicSubscriber and the shared loading
 * view, while the upload uses a subscriber adapter built from the view.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.network.subscriber.LocalSubscriberWithLoadBarAdapter;
import com.yn.club.soundquality.contract.VoiceAuthenticationContract;
import com.yn.club.soundquality.model.userinfo.VoiceApplyFormModel;
import com.yn.club.usercenter.contract.model.SoundQualityApplyLogic;

import java.io.File;

public class VoiceAuthenticationPresenterImpl extends BasicPresenter<VoiceAuthenticationContract.IVoiceAuthenticationView> implements VoiceAuthenticationContract.IVoiceAuthenticationPresenter {
    public VoiceAuthenticationPresenterImpl(VoiceAuthenticationContract.IVoiceAuthenticationView iBasicView) {
        super(iBasicView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        // Every load, refresh or not, refetches the form.
        getLael();

    }

    @Override
    public void getLael() {
        // The loading view is removed in onCompleted, not in onSuccess.
        getView().showLoadingView();
       addSubscription(SoundQualityApplyLogic.getInstance().voicepplyFrom(), new BasicSubscriber<VoiceApplyFormModel>() {
           @Override
           public void onSuccess(VoiceApplyFormModel data) {
               getView().show(data);
           }

           @Override
           public void onCompleted() {
               getView().removeLoadingView();
           }

           @Override
           public void onFailure(int code, String msg, BaseBean baseBean) {

           }
       });

    }

    @Override
    public void apply(File front, File backside, int type, String nickname) {

        // type is sent as its decimal string, so 2 becomes "2". Loading bar handling is left to
        // LocalSubscriberWithLoadBarAdapter, which receives the view.
        addSubscription(SoundQualityApplyLogic.getInstance().voiceUpApple(front, backside,  String.valueOf(type), nickname), new LocalSubscriberWithLoadBarAdapter(getView()){
            @Override
            public void onNext(Object o) {
                // Any emitted item counts as success, and its content is not checked.
                getView().upSuccess();
            }
        });
    }
}
