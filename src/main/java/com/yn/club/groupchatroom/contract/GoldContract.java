/*
 * Pairs a view that receives a LotteryGoldBean, a RecordBean, a HelpMessageBean and a PpcoinBean
 * with a presenter whose gold, wins, getLotteryGoldInfo and help requests share those names.
 * Unlike most contracts here, the presenter has no model type.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.HelpMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.PpcoinBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;

public interface GoldContract {
    interface IPreEnterRoomView extends BasicContract.IBasicView {
        void updateRoomGold(LotteryGoldBean bean);
        /**
         * Failure counterpart of updateRoomGold; it carries no error detail.
         */
        void updateRoomGoldError();
        void getWinsData(RecordBean recordBean);
        void getHelpMessage(HelpMessageBean bean);
        void getDiamond(PpcoinBean bean);
    }

    interface IPreGoldPresent extends BasicContract.IBasicPresenter<IPreEnterRoomView> {

        void gold();
        void wins();
        void getLotteryGoldInfo(int type);
        void help();

    }
}
