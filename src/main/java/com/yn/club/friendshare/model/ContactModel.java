/*
 * Mutable wrapper holding a list of ContactItemModel entries in data; the list is null until set.
 */
package com.yn.club.friendshare.model;

import java.util.List;

/**
 * The user's contacts that can be @-mentioned.
 */
public class ContactModel {
    private List<ContactItemModel> data;

    public List<ContactItemModel> getData() { return data; }
    public void setData(List<ContactItemModel> data) { this.data = data; }
}
