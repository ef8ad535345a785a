/*
 * Loads ranking data for the attached view. A load request always fetches from offset 0 using the
 * type the view reports, and the result is handed back to the view through loadSuccess.
 */
package com.yn.club.ranklist.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.ranklist.contract.PagerSoundRoomRankContract;
import com.yn.club.ranklist.model.TotalRankModel;

public class PagerSoundRoomRankPresenterImpl extends BasicPresenter<PagerSoundRoomRankContract.IPagerSoundRoomRankView>
        implements PagerSoundRoomRankContract.IPagerSoundRoomRankPresenter {

    public PagerSoundRoomRankPresenterImpl(PagerSoundRoomRankContract.IPagerSoundRoomRankView mView) {
        super(mView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The base load runs first, and then the first page is requested.
        super.loadData(isRefresh);
        getRankData(0);
    }

    @Override
    public void getRankData(int offset) {
        // The request is registered with the base presenter through addSubscription; only a
        // successful response is forwarded to the view.
        addSubscription(MiniRest.getInstance()
                .getTotalRank(getView().getType(),offset), new BasicSubscriber<TotalRankModel>() {
            @Override
            public void onSuccess(TotalRankModel totalRankModel) {
                getView().loadSuccess(totalRankModel);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int status, String msg, BaseBean errorData) {

            }
        });
    }
}
