/*
 * Response type built on BaseBean with Void as its type argument, adding a public string Id with
 * accessors.
 */
package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

public class AttentionWrapper extends BaseBean<Void> {
    /**
     * Public and also exposed through accessors, so it can change without going through setId.
     */
    public String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
