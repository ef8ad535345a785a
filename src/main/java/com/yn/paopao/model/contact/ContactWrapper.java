/*
 * Binds BaseBean's type parameter to ContactListModel and adds only a no-argument constructor.
 */
package com.yn.paopao.model.contact;

import com.yn.club.base.model.BaseBean;

public class ContactWrapper extends BaseBean<ContactListModel> {
    public ContactWrapper(){
    }
}
