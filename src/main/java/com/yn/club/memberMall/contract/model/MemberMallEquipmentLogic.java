/*
 * Sends equip requests for headwear and horses and turns each into a stream of the user's
 * refreshed profile. Both methods share one instance and one chain. First the equip response must
 * carry code "200". Then the logged-in user's info is fetched, stored in UserManager and emitted
 * as UserInfo. A non-"200" code or missing data ends the stream with a LogicException.
 */
package com.yn.club.memberMall.contract.model;

import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.memberMall.contract.MemberMallHeadwearContract;
import com.yn.club.memberMall.contract.MemberMallHorseContract;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class MemberMallEquipmentLogic implements MemberMallHeadwearContract.IMemberMallHeadwearModel, MemberMallHorseContract.IMemberMallHorseModel {

    /**
     * Created lazily by getInstance, with a second null check inside the class lock so that only
     * the first caller builds it.
     */
    public static  MemberMallEquipmentLogic mInstance;

    public static  MemberMallEquipmentLogic getInstance() {
        if (mInstance==null){
            synchronized (MemberMallEquipmentLogic.class){
                if (mInstance==null){
                    mInstance=new MemberMallEquipmentLogic();
                }
            }
        }
        return mInstance;
    }

    /**
     * 修改头像
     *
     * @param id
     * @param isEquipment
     * @return
     */
    @Override
    public Observable<UserInfo> equipmentHeadwear(String id, boolean isEquipment) {
        // When no user is logged in this returns null rather than an Observable, so callers must
        // check the result before subscribing.
        if (UserManager.getInstance().isLogin()) {
            return containUpateUserObservable(MiniRest.getInstance().setEquipmentHeadWear(id));
        }
        return null;
    }

    /**
     * 修改座驾
     * @param id
     * @param isEquipment
     * @return
     */
    @Override
    public Observable<UserInfo> equipmentHorse(String id, boolean isEquipment) {
        // Follows the same login rule as equipmentHeadwear and returns null when no user is logged
        // in.
        if (UserManager.getInstance().isLogin()) {
            return containUpateUserObservable(MiniRest.getInstance().setEquipmentHorse(id));
        }
        return null;
    }





    /**
     * The raw Observable is treated as emitting BaseBean<List<Void>> by the first flatMap, so any
     * other element type fails at that step at runtime.
     */
    public Observable<UserInfo> containUpateUserObservable(Observable observable) {
        /*修改装备接口成功--->调用user接口---->UserWrapper.code=200---返回UserInfo*/

        return observable
                .flatMap(new Function<BaseBean<List<Void>>, ObservableSource<UserWrapper>>() {
                    @Override
                    public ObservableSource<UserWrapper> apply(BaseBean<List<Void>> voidBaseBean) throws Exception {
                        // The code is compared as a string: "200" goes on to the profile fetch,
                        // while "500" or null throws, carrying the response into
                        // LogicException.createByBaseBean.
                        if (!"200".equals(voidBaseBean.getCode()))
                            throw LogicException.createByBaseBean(voidBaseBean);
                        return MiniRest.getInstance().getUserInfo(UserManager.getInstance().getUserId());
                    }
                }).doOnNext(new Consumer<UserWrapper>() {
                    @Override
                    public void accept(UserWrapper userWrapper) throws Exception {
                        // The profile call has its own code, so it is checked again here. The
                        // stored user is updated only after this check passes, so a failed fetch
                        // leaves it unchanged.
                        if(userWrapper == null || !"200".equals(userWrapper.getCode()) || userWrapper.getData() == null)
                            throw LogicException.createByBaseBean(userWrapper);
                        UserManager.getInstance().updateUser(userWrapper.getData());
                    }
                }).flatMap(new Function<UserWrapper, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(UserWrapper userWrapper) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<UserInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<UserInfo> observableEmitter) throws Exception {
                                // Wraps the profile data in a new Observable that emits it once.
                                // If the data is missing, the stream gets a LogicException with
                                // code 100000 instead.
                                if(userWrapper == null || userWrapper.getData() == null)
                                    observableEmitter.onError(new LogicException(100000,"本地用户信息获取失败"));
                                else
                                    observableEmitter.onNext(userWrapper.getData());
                            }
                        });
                    }
                });
    }

}
