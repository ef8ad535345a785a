/*
 * Manages three room switches, Boss, Reciver and Free position. Each switch has a model call that
 * emits a Boolean, a view update method and a presenter method. getSwitchStatus is the bulk load,
 * and its results reach the view as one List of RoomOption.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.room.RoomOption;

import io.reactivex.Observable;

import java.util.List;

public interface RoomSwitchSettingContract {


    interface IRoomSwitchSettingModel extends BasicContract.iModel {

        /**
         * Each model call takes the desired state and emits a Boolean, of the same kind as the
         * boolean in the matching view update method.
         */
        Observable<Boolean> swtichBossPosition(boolean value);

        Observable<Boolean> swtichReciverPosition(boolean value);

        Observable<Boolean> swtichFreePosition(boolean value);
    }

    // View interface
    interface IRoomSettingView extends BasicContract.IBasicView {

        void updateBossPositionSwtichView(boolean value);
        void updateReciverPositionSwtichView(boolean value);
        void updateFreePositionSwtichView(boolean value);
        /**
         * The initial state arrives as one list rather than three booleans, so the view must find
         * each switch's RoomOption in it.
         */
        void initAllSwtichView( List<RoomOption> value );

    }

    // Present  interface
    interface IRoomSettingPresent extends BasicContract.IBasicWithModelPresenter<IRoomSettingView, IRoomSwitchSettingModel> {

        void getSwitchStatus();
        void swtichBossPosition(boolean value);
        void swtichReciverPosition(boolean value);
        void swtichFreePosition(boolean value);

    }
}
