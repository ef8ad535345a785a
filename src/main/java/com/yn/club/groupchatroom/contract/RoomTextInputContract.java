package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;

import io.reactivex.Observable;

/**
 *desc : 房间发送文本, 喇叭, 弹幕消息 契约类
 */
public interface RoomTextInputContract {

    // View interface
    interface IRoomTextInputView extends BasicContract.IBasicView {

        void closeInputView();
    }

    /**
     * Normal text and barrage sends return nothing; only horn sends return an Observable, so only
     * horn results can be checked.
     */
    interface IRoomTextInputModel extends BasicContract.iModel {

        void sendNormalTextMsg(String content);

        Observable<Boolean> sendHornMsg(String content);

        void sendBarrageMsg(String content);
    }
    // Present  interface
    interface IRoomExpressionPresent extends BasicContract.IBasicWithModelPresenter<IRoomTextInputView, IRoomTextInputModel> {

        /**
         * 发送文本消息
         * @param content  文本
         */
        void sendNormalTextMsg(String content);

        /**
         * 发送喇叭消息
         * @param content  文本
         */
        void sendHornMsg(String content);

        /**
         * 发送弹幕消息
         * @param content  文本
         */
        void sendBarrageMsg(String content);
    }
}
