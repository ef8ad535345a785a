/*
 * Submits the chosen sex, and on a "200" response fetches the current user's profile and stores it
 * in the user manager. The chained observable is handed to the base presenter with
 * addSubscription. onSuccess notifies the select-sex view when the object it receives is a
 * UserWrapper.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.soundquality.contract.view.ViewSelectSex;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UserWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class PresenterSelectSex extends BasePresenter implements IPresenterSelectSex{

    public PresenterSelectSex(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void setSex(String s) {
        Observable<UserWrapper> observable=MiniRest.getInstance().setSex(s)
                .flatMap(new Function<BaseNullBean, ObservableSource<UserWrapper>>() {
                    @Override
                    public ObservableSource<UserWrapper> apply(BaseNullBean bean) throws Exception {
                        // The code is compared as the string "200". Any other code becomes a
                        // RuntimeException carrying the server message, which ends the chain
                        // before the profile request is made.
                        if ("200".equals(bean.getCode())) {
                            return MiniRest.getInstance().getUserInfo(UserManager.getInstance().getUserId());
                        } else {
                            throw new RuntimeException(bean.getMsg());
                        }
                    }
                }).doOnNext(new Consumer<UserWrapper>() {
                    @Override
                    public void accept(UserWrapper userWrapper) throws Exception {
                        // doOnNext saves the profile before downstream subscribers receive it, so
                        // the user manager is updated before the view is told.
                        UserManager.getInstance().updateUser(userWrapper.getData());
                    }
                });
        addSubscription(observable);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        // Only a UserWrapper triggers the view call. The view is cast to ViewSelectSex, so the
        // view given to the constructor must implement it, or a ClassCastException follows.
        if (o instanceof UserWrapper){
            ((ViewSelectSex)getIViewBase()).setSexSuccess();
        }
    }
}
