/*
 * Declares the callbacks a presenter uses to drive the voice-room screen: the mic-seat list
 * through its adapter, the chat feed (danmu, horn and welcome messages), gifts and their
 * animations, the header (notice, hot value, owner income and headwear), the countdown, the mic
 * queue, user dialogs and banners. It extends IViewRecyclerViewOnly, so the room also shows a
 * single recycler list.
 */
package com.yn.paopao.activity.view;

import android.view.MotionEvent;

import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.model.EntranceModel;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.model.room.RoomClickUserInfoData;
import com.yn.paopao.model.room.RoomGiftSignalMessage;

public interface IViewRoom extends IViewRecyclerViewOnly {
    /**
     * Returns the adapter behind the mic seats, which lets a caller change seat data directly
     * instead of calling updateMicro or refreshMicro.
     */
    BaseRecyclerAdapter getMicroAdapter();

    void updateMicro();

    void setRoomName();

    /**
     * haveBadge tells the view whether to draw a badge with the message.
     */
    void addDanmu(RoomSignalMessage message, boolean haveBadge);

    void addHornMsg(RoomSignalMessage message);

    void updateNotice();

    void updateHot();

    void setCollect(boolean isCollected);

    void banMicro();

    /**
     * Takes a seat position while showMicroEmoji takes the whole message, so hiding needs only the
     * seat index.
     */
    void hideMicroEmoji(int position);

    void showMicroEmoji(RoomSignalMessage message);

    void scrollToBottom();

    void showGift(RoomSignalMessage message);

    void showGiftForAnim(RoomGiftSignalMessage message);

    void showGiftPop(RoomMicroHolder holder);

    void banPosition();

    void updateHornShownStatus();

    void updateRoomOwnerHeadwear();

    void updateRoomOwnerIncome();

    void showRoomOwnerHeaderImgAnimation();

    void showCountDownView(boolean startOrStop);

    void updateCountDownView();

    void updateUpMicroWaitingNumber();

    void showUpMicroWaitingNumber(boolean isShow);

    boolean isShowLineUpForMicroPop();

    void refreshMicro();

    void welcome(RoomSignalMessage message);

    void setPublicScreenVisible(boolean isVisible, boolean isAnim);

    void showCancelUpMicroByQueue();

    void hideCancelUpMicroByQueue();

    /**
     * Matches the Activity signature, so an Activity-backed view satisfies it with its own method.
     */
    boolean dispatchTouchEvent(MotionEvent ev);

    void closeZoomDiskAnimation();

    void upMicUI();

    void offMicUI();

    void showClickUserDialog(String userId);

    void showClickUserInfoDialog(RoomClickUserInfoData data);

    void setBanners(EntranceModel models);
}
