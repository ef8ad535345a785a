/*
 * Presenter for the ranking screen that only passes its view to BasicPresenter and adds no
 * behavior of its own.
 */
package com.yn.club.ranklist.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.ranklist.contract.SoundRoomRankContract;

public class SoundRoomRankPresenterImpl extends BasicPresenter<SoundRoomRankContract.ISoundRoomRankView>
        implements SoundRoomRankContract.ISoundRoomRankPresenter {

    public SoundRoomRankPresenterImpl(SoundRoomRankContract.ISoundRoomRankView mView) {
        super(mView);
    }
}
