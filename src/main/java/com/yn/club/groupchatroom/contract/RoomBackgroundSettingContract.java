/*
 * Covers loading the list of room backgrounds and choosing one by id. The model exposes both steps
 * as Observables and the view receives the list of Background items.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.room.Background;

import io.reactivex.Observable;

import java.util.List;

public interface RoomBackgroundSettingContract {

    interface IRoomBackgroundSettingPresent extends BasicContract.IBasicWithModelPresenter<IRoomBackgroundSettingView, IRoomBackgroundSettingModel> {

        /** 拉取房间背景数据 */
        void getRoomBackgroundData();

        /**
         * 设置房间背景
         * @param bgId 背景图id
         */
        void setRoomBackgroundData(int bgId);
    }
    // View interface
    interface IRoomBackgroundSettingView extends BasicContract.IBasicView {

        void updateRoomBackgroundView(List<Background> data);
    }
    // Model interface
    interface IRoomBackgroundSettingModel extends BasicContract.iModel {

        Observable<List<Background>> getRoomBackgroundData();

        /**
         * Emits only a Boolean, and the view has no dedicated success callback, so the presenter
         * decides how a result is shown.
         */
        Observable<Boolean> setRoomBackgroundData(int backgroundId);
    }
}
