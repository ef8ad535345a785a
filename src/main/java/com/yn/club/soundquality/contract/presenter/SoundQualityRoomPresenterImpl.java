/*
 * Backs the voice room screen. Loading shows the other party from the sound-quality manager, or
 * fetches them by identify and caches the result there. getGifts fetches the gift list for the
 * gift popup, giveGift and report send requests, and handUp delegates to the manager. Only the
 * gift fetch, the report and the user fetch lead to a view call.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.soundquality.contract.SoundQualityRoomContract;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.paopao.model.gift.GiftResult;
import com.yn.paopao.model.userinfo.UserInfo;

import java.io.File;
import java.util.ArrayList;

public class SoundQualityRoomPresenterImpl extends BasicPresenter<SoundQualityRoomContract.ISoundQualityRoomView> implements SoundQualityRoomContract.ISoundQualityRoomPresenter {
    public SoundQualityRoomPresenterImpl(SoundQualityRoomContract.ISoundQualityRoomView iBasicView) {
        super(iBasicView);
    }

    @Override
    public void getGifts() {
        // Each call fetches the list again, because nothing is cached here.
        addSubscription(MiniRest.getInstance().getGifts(), new BasicSubscriber<GiftResult>() {
            @Override
            public void onSuccess(GiftResult data) {
                getView().showGiftPop(data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean baseBean) {

            }
        });

    }

    @Override
    public void giveGift(String gift, Long id, int number) {

        // A raw BasicSubscriber, so the response arrives as an Object, and no view method follows
        // a send.
        addSubscription(MiniRest.getInstance().sendGiftForVoiceRoom(gift, id, number), new BasicSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean baseBean) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }


    @Override
    public void handUp() {
        // A null callback is passed, so handUpSuccess is not called on the view from here.
        SoundQualityManager.getInstance().handUp(null);

    }

    @Override
    public void report(String reason, String sub, ArrayList<File> list) {
        // On success only reportSuccess is called, and the response body is not read.
        addSubscription(MiniRest.getInstance().reportUser(reason, sub, list), new BasicSubscriber() {
            @Override
            public void onSuccess(Object data) {
                getView().reportSuccess();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean baseBean) {

            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        UserInfo userInfo =SoundQualityManager.getInstance().getTalkUser();
        if (userInfo==null){
            // A fetched user is written back to the manager, so the next load, here or in the
            // audio phone presenter, finds it and skips the request.
            addSubscription(MiniRest.getInstance().getOtherUserInfo(SoundQualityManager.getInstance().getIdentify()), new BasicSubscriber<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    SoundQualityManager.getInstance().setTalkUser(data);
                    getView().initIdenInfo(data);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onFailure(int code, String msg, BaseBean baseBean) {

                }
            });
        }else {
            getView().initIdenInfo(userInfo);
        }
    }
}
