/*
 * MVP contract for the cp message list: the view accepts a CpMessageList, and the presenter offers
 * fetch, agree, ignore and delect calls.
 */
package com.yn.club.lovefans.presenter;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.message.model.CpMessageList;

public interface CpMessageContract {


    interface IMessageView extends BasicContract.IBasicView {
        void updateView(CpMessageList cpMessageList);
    }

    interface IIMessagePresenter extends BasicContract.IBasicPresenter<IMessageView> {

        void getMessageList(int p);

        void agree(int a);

        void ignore(int i);

        void delect(String userid);
    }
}
