/*
 * Declares the in-room view and presenter. The presenter hangs up, fetches and sends gifts, and
 * files reports with a reason, a sub value and a file list. The view is told the other party's
 * info and banners, shown the gift list, and told when hang-up or a report has finished.
 */
package com.yn.club.soundquality.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.model.EntranceModel;
import com.yn.paopao.model.gift.GiftResult;
import com.yn.paopao.model.userinfo.UserInfo;

import java.io.File;
import java.util.ArrayList;

public interface SoundQualityRoomContract {
    interface ISoundQualityRoomView extends BasicContract.IBasicView {
        void initIdenInfo( UserInfo userInfo );

        void setBanners( EntranceModel entranceModel );

        void handUpSuccess();

        void showGiftPop( GiftResult giftResult );

        void reportSuccess();
    }

    interface ISoundQualityRoomPresenter extends BasicContract.IBasicPresenter<ISoundQualityRoomView> {
        void handUp();

        void getGifts();

        void giveGift( String gift, Long id, int number );

        void report( String reason, String sub, ArrayList<File> list );
    }
}
