/*
 * Fetches the audio filter options when data loads and passes them to the view. A loading view is
 * shown while the request runs.
 */
package com.yn.club.soundquality.contract.presenter;

import android.util.Log;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.soundquality.contract.SelectSoundLabelContract;
import com.yn.club.soundquality.model.SoundSelectedModel1;

public class SelectSoundLabelPresenterImpl extends BasicPresenter<SelectSoundLabelContract.ISelectSoundLabelView> implements SelectSoundLabelContract.ISelectSoundLabelPresent {

    public SelectSoundLabelPresenterImpl(SelectSoundLabelContract.ISelectSoundLabelView iBasicView) {
        super(iBasicView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        getView().showLoadingView();
        // removeLoadingView is called on success, completion and failure, so the loading view is
        // cleared however the request ends. On a successful request it may be removed twice.
        addSubscription(MiniRest.getInstance().audioFilter(), new BasicSubscriber<SoundSelectedModel1>() {
            @Override
            public void onSuccess(SoundSelectedModel1 soundSelectedModel) {
                getView().initData(soundSelectedModel);
                getView().removeLoadingView();
            }

            @Override
            public void onCompleted() {
                getView().removeLoadingView();

            }

            @Override
            public void onFailure(int code, String msg, BaseBean baseBean) {
                Log.d("fa","");
                getView().removeLoadingView();
            }
        });
    }
}
