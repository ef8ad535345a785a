/*
 * Pairs a presenter that fetches one page of ranking data from an offset with a view that reports
 * the ranking type and receives the loaded result.
 */
package com.yn.club.ranklist.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.ranklist.model.TotalRankModel;

public interface PagerSoundRoomRankContract {

    interface IPagerSoundRoomRankPresenter extends BasicContract.IBasicPresenter<IPagerSoundRoomRankView>{
        void getRankData(int offset);
    }

    interface IPagerSoundRoomRankView extends BasicContract.IBasicView {
        int getType();

        void loadSuccess(TotalRankModel totalRankItem);
    }
}
