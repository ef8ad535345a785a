/*
 * Declares the view, model and presenter for the headwear tab, which also covers personal home
 * page and chat bubble items. The presenter loads these lists and changes which item is equipped
 * through the model's Observable. It reports results and loading states back to the view.
 */
package com.yn.club.memberMall.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.memberMall.model.HeadwearItemBean;
import com.yn.club.memberMall.model.HomePageBean;
import com.yn.club.memberMall.model.MyPageBubble;
import com.yn.paopao.model.userinfo.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MemberMallHeadwearContract {

    /**
     * getHomePageInfo and getBubbleInfo deliver lists that have already been loaded, despite their
     * getter-style names.
     */
    interface IMemberMallHeadwearView extends BasicContract.IBasicView {

        /**
         * 更新列表view
         *
         * @param data
         */
        void updateHeadwearListView(List<HeadwearItemBean> data);

        /**
         * 更新余额
         *
         * @param money
         */
        void updateBalanceView(String money);

        /**
         * 更新设备结果
         *
         * @param isEquipment
         */
        void updateEquipmentResult(HeadwearItemBean bean, boolean setEquipment, boolean isEquipment);


        /**
         * 显示装备加载
         */
        void showUpdateEquipmentLoadView();

        /**
         * 取消装备加载
         */
        void removeUpdateEquipmentLoadView();

        /**
         * 获取个人主页
         *
         * @param homePageBeans
         */
        void getHomePageInfo(List<HomePageBean> homePageBeans);

        /**
         * 获取个人气泡
         *
         * @param myPageBubbles
         */
        void getBubbleInfo(List<MyPageBubble> myPageBubbles);


    }

    /**
     * In MemberMallEquipmentLogic this emits the user info fetched after the change is accepted.
     * When no user is logged in it returns null instead of an Observable.
     */
    interface IMemberMallHeadwearModel extends BasicContract.iModel {

        /**
         * 修改装备
         *
         * @param id
         * @param isEquipment
         * @return
         */
        Observable<UserInfo> equipmentHeadwear(String id, boolean isEquipment);

    }

    /**
     * setCurrent takes a type string and a list position to mark which bubble or frame is
     * selected. setPageEquipmet equips a home page item by its id. updateEquipmentResult hands the
     * view back the bean it changed, so it can match a result to its item.
     */
    interface IMemberMallHeadwearPresent extends BasicContract.IBasicWithModelPresenter<IMemberMallHeadwearView, IMemberMallHeadwearModel> {
        /**
         * 获取头像框列表
         */
        void getHeadwearListData();

        /**
         * 赋值头像框Id
         *
         * @param id
         */
        void setHeadwearDataType(int id);

        /**
         * 修改装备
         *
         * @param headwearItemBean
         * @param isEquipment
         */
        void setEquipment(HeadwearItemBean headwearItemBean, boolean isEquipment);

        /**
         * 获取个人信息
         */
        void setBubbleInfo();

        /**
         * 获取个人主页
         */
        void getHomePahe();

        /**
         * 设置个人主页装备
         */
        void setPageEquipmet(String id);


        /**
         * 气泡方框选中状态
         */
        void setCurrent(String mType, int position);
    }

}
