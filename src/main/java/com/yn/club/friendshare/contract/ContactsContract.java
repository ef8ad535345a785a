/*
 * Pairs a contacts view with a presenter typed to it through BasicContract.IBasicPresenter.
 * getContractList takes an int type, and results come back to the view as a ContactModel.
 */
package com.yn.club.friendshare.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.ContactModel;

public interface ContactsContract {
    interface IContactsView extends BasicContract.IBasicView{
        void updateView(ContactModel model);
    }
    interface IContactsPresenter extends BasicContract.IBasicPresenter<IContactsView>{
        void getContractList(int type);
    }
}
