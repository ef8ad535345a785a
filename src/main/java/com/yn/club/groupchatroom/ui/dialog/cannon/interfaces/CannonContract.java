/*
 * Pairs the cannon game's view callbacks with the presenter requests that feed them. In
 * CannonPresentImpl, getFire ends in updateRoomCannon or updateRoomGoldError, getCannonConfig ends
 * in updataCannonConfig or updateRoomGoldError, wins ends in getWinsData, and help ends in
 * getHelpMessage.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon.interfaces;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.CannonConfigure;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.HelpCannonMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;

public interface CannonContract {

    interface IPreEnterRoomView extends BasicContract.IBasicView{
        void updateRoomCannon(LotteryGoldBean LotteryGoldBean);
        void updateRoomGoldError();
        void updataCannonConfig(CannonConfigure cannonConfigure, int type);
        void getWinsData(RecordBean record);
        void getHelpMessage(HelpCannonMessageBean helpMessageBean);

    }
    interface IPreCannonPresent extends BasicContract.IBasicPresenter<IPreEnterRoomView> {
        void getFire(String room_id,String type_id);
        void gold();
        /**
         * type is not sent with the request; it is handed back as the type argument of
         * updataCannonConfig.
         */
        void getCannonConfig(int type);
        void wins();
        void help();
    }
}
