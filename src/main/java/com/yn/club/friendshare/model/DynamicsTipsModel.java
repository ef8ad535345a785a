/*
 * Holds the list of DynamicsTipsBean tags; the list stays null until setTags is called.
 */
package com.yn.club.friendshare.model;

import java.util.List;

public class DynamicsTipsModel {


    private List<DynamicsTipsBean> tags;

    public List<DynamicsTipsBean> getTags() {
        return tags;
    }

    public void setTags(List<DynamicsTipsBean> tags) {
        this.tags = tags;
    }
}
