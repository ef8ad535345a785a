/*
 * Declares presenter and view roles for the ranking screen that add no methods to the basic
 * contract.
 */
package com.yn.club.ranklist.contract;

import com.yn.club.base.contract.BasicContract;

public interface SoundRoomRankContract {

    interface ISoundRoomRankPresenter extends BasicContract.IBasicPresenter<ISoundRoomRankView> {

    }

    interface ISoundRoomRankView extends BasicContract.IBasicView {

    }
}
