/*
 * Declares the view and presenter for the mall's gift list; although the interfaces carry horse
 * names, they deal only in gift items. The presenter takes a gift type id through setGiftDataType
 * and loads the list through getGiftListData. The view receives the gift list and a balance
 * string.
 */
package com.yn.club.memberMall.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.memberMall.model.GiftItemBean;

import java.util.List;

public interface MemberMallGiftContract {

    interface IMemberMallHorseView extends BasicContract.IBasicView {

        /**
         * 更新礼物列
         *
         * @param data
         */
        void updateGiftListView(List<GiftItemBean> data);

        /**
         * 更新余额
         *
         * @param money
         */
        void updateBalanceView(String money);
    }

    interface IMemberMallHorsePresent extends BasicContract.IBasicPresenter<MemberMallGiftContract.IMemberMallHorseView> {
        /**
         * 获取礼物列表
         */
        void getGiftListData();

        /**
         * 赋值礼物Id
         *
         * @param giftId
         */
        void setGiftDataType(int giftId);
    }
}
