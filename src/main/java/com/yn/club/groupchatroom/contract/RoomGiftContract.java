/*
 * Connects a gift panel view with a presenter that has no model. The presenter tracks the selected
 * gift, the target (every seat or one position), the gift count and the current index, then sends.
 * The view receives gift lists, the seats that can receive gifts, the balance, the pay prompt and
 * a success or failure result.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.GiftResult;

import java.util.List;

/**
 *desc : 房间礼物契约类
 */
public interface RoomGiftContract {

    // View interface
    interface IRoomGiftView extends BasicContract.IBasicView {

        void updateGiftListView(List<Gift> data);
        /**更新可赠送礼物的麦位*/
        void updateCanSendGiftView(List<RoomMicroHolder> list);
        void updateNobiltyGiftListView(List<Gift> nobiltyGifts);
        void selectGift(Gift gift);

        void questDataSuccess(GiftResult result);

        void showNotifyMessage(String s);

        void showAllMic(boolean b);

        /**
         * Receives a String, two float amounts and an int count; money values are float
         * throughout, including updateBalanceView.
         */
        void showPayDialog(String str, float  balance, float currency, int number);

        void onSendGiftSuccess();

        void onSendGiftFail(String message);

        /**更新礼物数量*/
        void updateGiftNumberView(int num);
        /**更新余额*/
        void updateBalanceView(float balance);
    }
    // Present  interface
    interface IRoomGiftPresent extends BasicContract.IBasicPresenter<IRoomGiftView> {

        void getGiftListData();
        /**更新房间可赠送麦位信息*/
        void getCanSendGiftData(RoomMicroHolder roomMicroHolder);
        void setCurIndex(int position);

        /**
         * switchToSendUserAll and switchToSendUser choose the receiver: the flag selects every
         * seat, and the int selects one position.
         */
        void switchToSendUserAll(boolean all);
        void switchToSendUser(int position);

        void sendGiftClick();

        /**
         * The presenter takes a gift id but the view's selectGift receives a Gift, so the
         * presenter resolves the id to its Gift.
         */
        void selectGift(int id);

        void sendGiftByPaySuccess();

        void setGiftNum(int giftNum);
    }

}
