/*
 * Lists the outcomes of trying to enter a room as view calls: a password prompt or error, login,
 * the current room, the audio phone screen, and no-permission or kicking states that carry the
 * EnterRoom result.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.room.EnterRoom;

/**
 * Description: <PreEnterRoomContract> 预进入房间
 */

public interface PreEnterRoomContract {
    public interface IPreEnterRoomView extends BasicContract.IBasicView {

        void showPassWordView();
        void gotoCurrentRoomView();
        void showPassWordErrorView();
        void gotoLoginView();
        void gotoAudioPhoneView(String roomType);
        void showNoPermissionView(EnterRoom result);
        void showIskickingView(EnterRoom result);
    }

    /**
     * Generic in V, so a presenter can be bound to a narrower view type that extends
     * IPreEnterRoomView.
     */
    public interface IPreEnterRoomPresent<V extends IPreEnterRoomView> extends BasicContract.IBasicPresenter<V> {

        /**
         * 加入房间
         *
         * @param roomId      房间id
         * @param password    密码
         */
        void enterRoom(String roomId, String password);

        /**
         * 校验房间密码
         *
         * @param password 房间密码
         */
        void validatePwd(String password);
    }
}
