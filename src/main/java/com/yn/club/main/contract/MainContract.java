/*
 * Pairs the main screen presenter, which checks that a room exists, checks a room with a password
 * and logs into a room by id, with the view handling permissions, banners, room results and the
 * disabled screen.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.model.EntranceModel;
import com.yn.paopao.model.room.EnterRoom;
import com.yn.paopao.model.space.OPSMModel;

/**
 * 主页面
 */
public interface MainContract {

    interface IMainPresenter extends BasicContract.IBasicPresenter<IMainView>{

        //判断房间是否真实
        void existsRoom(String roomId);

        void checkRoom(String roomId,String pw);

        //进入room
        void loginRoom(String roomId);
    }

    interface IMainView extends BasicContract.IBasicView{

        //检查全部权限
        void checkAllPermission();

        void setBannerData(EntranceModel entranceModel);

        //获取房间id
        void getRoomId(OPSMModel opsmModel);

        void getCheckRoom(EnterRoom enterRoom,String myId);

        void isRooomRealResult(boolean succeed);

        //进入屏蔽页面
        void gotoDisableView();
    }
}
