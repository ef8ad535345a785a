/*
 * Extends BaseNullBean and adds nothing beyond a no-argument constructor.
 */
package com.yn.paopao.model.contact;

import com.yn.paopao.base.BaseNullBean;

public class ContactAddFriend  extends BaseNullBean {
    public ContactAddFriend(){}
}
