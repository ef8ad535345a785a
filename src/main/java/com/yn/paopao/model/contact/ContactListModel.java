/*
 * Holds one page of ContactModel entries in data, null until set.
 */
package com.yn.paopao.model.contact;

import java.util.List;

/**
 * A page of contacts.
 */
public class ContactListModel {
    private List<ContactModel> data;

    public List<ContactModel> getData() {
        return data;
    }

    public void setData(List<ContactModel> data) {
        this.data = data;
    }
}
