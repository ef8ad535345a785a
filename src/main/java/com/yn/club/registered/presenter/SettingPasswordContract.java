/*
 * Pairs the password screen's view callbacks with the presenter requests that lead to them:
 * getMessageCode to checkCode, setPasswordd to getRegisteredIs, getCode to the view's getCode, and
 * LoginPassword to getUserInfo.
 */
package com.yn.club.registered.presenter;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.registered.bean.Code;
import com.yn.paopao.model.userinfo.UserInfo;

public interface SettingPasswordContract {


    interface IMessageView extends BasicContract.IBasicView {

        void getUserInfo(UserInfo userInfo);


        void getRegisteredIs();

        void getCode(Code code);

        void checkCode();
    }


    interface IIMessagePresenter extends BasicContract.IBasicPresenter<IMessageView>{


        void getMessageCode(int areaCode,int tel);

        void setPasswordd(String password,String codeId);

        void getCode(String password);

        void LoginPassword(int areaCode,int type, String userName, String password);
    }

}
