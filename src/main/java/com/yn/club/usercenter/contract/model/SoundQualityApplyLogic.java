/*
 * Drives the sound-quality certification requests and keeps the locally stored user in step with
 * them. The apply and upload methods send their request only when a user is logged in. They then
 * pass the request through containUpateUserObservable, which on a "200" reply fetches the user
 * again by id, stores it in UserManager, and emits that user's audio info. A failure at any stage
 * arrives as a LogicException on the returned observable. Callers must check for the null that the
 * login-gated methods return when nobody is logged in.
 */
package com.yn.club.usercenter.contract.model;

import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.soundquality.model.userinfo.UserSoundQualityMessage;
import com.yn.club.soundquality.model.userinfo.VoiceApplyFormModel;
import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

public class SoundQualityApplyLogic {
    public static SoundQualityApplyLogic mInstance;

    public static SoundQualityApplyLogic getInstance() {
        if (mInstance == null) {
            synchronized (SoundQualityApplyLogic.class) {
                if (mInstance == null) {
                    mInstance = new SoundQualityApplyLogic();
                }
            }
        }
        return mInstance;
    }


    /**
     * 申请音质认证，未登录时返回 null
     */
    public Observable<UserSoundQualityMessage> soundQualityApply() {
        if (UserManager.getInstance().isLogin()) {
            return containUpateUserObservable(MiniRest.getInstance().voiceApply());
        }
        return null;
    }


    /**
     * 获取申请音质认证的表单信息
     */
    public Observable<BaseBean<VoiceApplyFormModel>> voicepplyFrom() {
        // Unlike the other requests here, this one is not gated on login and not routed through
        // the user refresh.
        return MiniRest.getInstance().voicepplyFrom();
    }


    /**
     * 上传申请音质认证的表单信息
     */
    public Observable<UserSoundQualityMessage> voiceUpApple(File libertyFile, File libertyImgFile, String libertyTitle,
                                                            String libertyContnet) {
        if (UserManager.getInstance().isLogin()) {
            // The two files and the title and content text go to the upload call unchanged, and a
            // successful upload refreshes the local user just as soundQualityApply does.
            return containUpateUserObservable(MiniRest.getInstance()
                    .voiceUpApple(libertyFile, libertyImgFile, libertyTitle, libertyContnet));
        }
        return null;
    }


    /**
     * 获取自由麦的信息
     */
    public Observable<BaseBean<VoiceLibertyModel>> voiceLiberty() {
        if (UserManager.getInstance().isLogin()) {
            // This is returned directly, so it does not refresh the stored user.
            return MiniRest.getInstance().voiceLiberty();
        }
        return null;
    }


    // 请求成功后重新拉取并更新本地用户信息，再发出其中的音质信息
    public Observable<UserSoundQualityMessage> containUpateUserObservable(Observable observable) {
        // The raw Observable parameter is treated as emitting BaseBean<Object>, so an observable
        // of another element type fails with ClassCastException when an item arrives.
        return observable.flatMap(new Function<BaseBean<Object>, ObservableSource<UserWrapper>>() {
            @Override
            public ObservableSource<UserWrapper> apply(BaseBean<Object> baseBean) throws Exception {
                // A "200" reply switches to fetching the current user's profile. Any other code
                // becomes an error built from the reply and ends the chain with no refresh.
                if ("200".equals(baseBean.getCode())) {
                    return MiniRest.getInstance().getUserInfo(UserManager.getInstance().getUserId());
                } else {
                    throw LogicException.createByBaseBean(baseBean);
                }
            }

        }).doOnNext(new Consumer<UserWrapper>() {
            @Override
            public void accept(UserWrapper userWrapper) throws Exception {
                // The user is saved only when the fetch itself returned "200" with data. Otherwise
                // the throw becomes onError and the stored user is left unchanged.
                if (userWrapper != null && "200".equals(userWrapper.getCode()) && userWrapper.getData() != null) {
                    UserManager.getInstance().updateUser(userWrapper.getData());
                } else {
                    throw LogicException.createByBaseBean(userWrapper);
                }
            }

        }).flatMap(new Function<UserWrapper, ObservableSource<UserSoundQualityMessage>>() {
            @Override
            public ObservableSource<UserSoundQualityMessage> apply(final UserWrapper userWrapper) throws Exception {
                // Emits at most one item and then completes, or fails with an error.
                return Observable.create(new ObservableOnSubscribe<UserSoundQualityMessage>() {
                    @Override
                    public void subscribe(ObservableEmitter<UserSoundQualityMessage> emitter) throws Exception {
                        // getData is cast to UserInfo to read the audio info. A user without audio
                        // info produces an error with code 100000, so a missing field is reported
                        // rather than ending as an empty completion.
                        if (userWrapper != null && userWrapper.getData() != null && ((UserInfo) userWrapper.getData()).getAudio() != null) {
                            emitter.onNext(((UserInfo) userWrapper.getData()).getAudio());
                            emitter.onComplete();
                        } else {
                            emitter.onError(new LogicException(100000, "本地用户信息获取失败"));
                        }
                    }

                });
            }
        });

    }
}
