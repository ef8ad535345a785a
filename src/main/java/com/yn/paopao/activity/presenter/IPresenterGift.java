/*
 * Room gift panel contract: giveGift takes the checked RoomMicroHolder entries and a list
 * position.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.paopao.base.IPresenterRecyclerViewOnly;

import java.util.List;

/**
 * 礼物列表面板 Presenter
 */
public interface IPresenterGift extends IPresenterRecyclerViewOnly {
    void giveGift(List<RoomMicroHolder> checkMicroHolders, int position);
}
