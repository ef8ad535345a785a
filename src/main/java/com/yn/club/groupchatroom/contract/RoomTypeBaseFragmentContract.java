/*
 * A plain class that only wraps a view interface for room-type fragments. Many of its methods have
 * the same signatures as IRoomView in RoomContract, so a room view can forward them one to one. A
 * few differ in name only, such as updateRoomTotalDiamondView and updateShareView.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.groupchatroom.model.RoomCreator;

public class RoomTypeBaseFragmentContract {

    /**
     * Does not extend BasicContract.IBasicView, unlike the other contracts, so implementers
     * inherit none of its methods.
     */
    public interface IRoomBaseFragmentView {

         void updateRoomIconView(String icon) ;

         void updateRoomNameView(String name) ;

         void updateRoomIdView(String roomId) ;

         void updateRoomHotView(String hot) ;

         void updateRoomWaitQueueCountView(boolean show, int count) ;

         void updateRoomCreaterSpeakingView(boolean speaking) ;

         void updateRoomOwnerIncomeView(boolean showIncome, String diamond) ;

         void updateCountDownView(boolean show, int seconds) ;

         void updateNoticeView( String msg) ;

         /**
          * more, showNotice and onClickUpMicroNumberWaiting take no data, unlike the update
          * methods around them.
          */
         void more();

         void showNotice();

         void updateCanShowOnlineUserView(boolean value) ;

         void updateRoomTotalDiamondView(String balance) ;
        /** 更新房主信息UI */
         void updateRoomCreaterInfoView(RoomCreator roomMicro) ;
        /**是否显示分享*/
        void updateShareView(boolean show);
         /** 收藏房间或者移除收藏*/
         void updateRoomCollectStatusView(boolean before,boolean after) ;

         void showCollectNotifyWindow() ;
         /**点击麦序等待人数*/
         void onClickUpMicroNumberWaiting();
        /**背景音乐可开放*/
         void updateEnableRoomMusic(boolean enable);

    }
}
