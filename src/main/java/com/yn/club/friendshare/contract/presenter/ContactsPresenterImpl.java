/*
 * Fetches the contact list for a given type and passes the parsed ContactModel to the attached
 * view.
 */
package com.yn.club.friendshare.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.friendshare.contract.ContactsContract;
import com.yn.club.friendshare.model.ContactModel;

public class ContactsPresenterImpl extends BasicPresenter<ContactsContract.IContactsView>
        implements ContactsContract.IContactsPresenter {

    public ContactsPresenterImpl(ContactsContract.IContactsView view) {
        super(view);
    }

    /**
     * 联系人列表
     */
    @Override
    public void getContractList(final int type) {
        // The type argument is forwarded unchanged to the contact-list request; on success the
        // base subscriber's onSuccess runs first and only then is the model handed to the view, so
        // the view sees the result after the adapter's own success handling.
        addSubscription(ApiRest.getInstance().getContactList(type), new NetworkSubscriberWithLoadBarAdapter<ContactModel>(getView()) {
            @Override
            public void onSuccess(ContactModel o) {
                super.onSuccess(o);
                ContactsPresenterImpl.this.getView().updateView(o);
            }
        });
    }
}
