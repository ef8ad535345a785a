/*
 * Loads the voice privilege model as soon as the presenter is constructed, not in loadData, and
 * shows it. changePrice sends the new price and gives the view the description from the response.
 * Both requests show the loading view first and remove it in onCompleted.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.soundquality.contract.VoicePrivilegeContract;
import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;
import com.yn.club.soundquality.model.voiceprivilege.VoicePriceChangedModel;
import com.yn.club.usercenter.contract.model.SoundQualityApplyLogic;

public class VoicePrivilegePresenterImpl extends BasicPresenter<VoicePrivilegeContract.IVoicePrivilegeView> implements VoicePrivilegeContract.IVoicePrivilegePresenter {
    public VoicePrivilegePresenterImpl(VoicePrivilegeContract.IVoicePrivilegeView iBasicView) {
        super(iBasicView);
        // This runs inside the constructor, so getView() must already return the view passed to
        // super. The request starts before the caller holds the presenter reference.
        getView().showLoadingView();
        addSubscription(SoundQualityApplyLogic.getInstance().voiceLiberty(), new BasicSubscriber<VoiceLibertyModel>() {
            @Override
            public void onSuccess(VoiceLibertyModel data) {
                getView().initView(data);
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
    public void changePrice(String price) {
        getView().showLoadingView();
        addSubscription(MiniRest.getInstance().voiceUpGoal(price), new BasicSubscriber<VoicePriceChangedModel>() {
            @Override
            public void onSuccess(VoicePriceChangedModel data) {
                // The view receives the response's desc string, not the price that was submitted.
                getView().changePriceSuccess(data.getDesc());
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
}
