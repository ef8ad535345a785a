/*
 * Declares the view, model and presenter for the horse tab, in the same shape as the headwear
 * contract. The presenter sets a data type, loads horse items, and equips or unequips one through
 * the model. The model's Observable yields the refreshed user info.
 */
package com.yn.club.memberMall.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.memberMall.model.HorseItemBean;
import com.yn.paopao.model.userinfo.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MemberMallHorseContract {

    interface IMemberMallHorseView extends BasicContract.IBasicView {

        /**
         * 更新列表view
         *
         * @param data
         */
        void updateHorseListView(List<HorseItemBean> data);

        /**
         * 更新余额
         *
         * @param money
         */
        void updateBalanceView(String money);

        /**
         * 更新设备结果
         * @param bean
         * @param setEquipment
         * @param b
         */
        void updateEquipmentResult(HorseItemBean bean, boolean setEquipment, boolean b);

        void showUpdateEquipmentLoadView();

        void removeUpdateEquipmentLoadView();
    }

    /**
     * Has the same signature shape as the headwear model, and MemberMallEquipmentLogic implements
     * both.
     */
    interface IMemberMallHorseModel extends BasicContract.iModel {

        /**
         * 修改座驾装备
         * @param id
         * @param isEquipment
         * @return
         */
        Observable<UserInfo> equipmentHorse(String id, boolean isEquipment);

    }

    /**
     * setHeadwearDataType here takes the horse data type despite its name, and setEquipment takes
     * a HorseItemBean.
     */
    interface IMemberMallHorsePresent extends BasicContract.IBasicWithModelPresenter<IMemberMallHorseView, IMemberMallHorseModel> {
        /**
         * 获取座驾列表
         */
        void getHorseListData();

        /**
         * 赋值类型Id
         *
         * @param horseDataType
         */
        void setHeadwearDataType(int horseDataType);

        /**
         * 修改装备
         * @param headwearItemBean
         * @param isEquipment
         */
        void setEquipment(HorseItemBean headwearItemBean, boolean isEquipment);
    }
}
