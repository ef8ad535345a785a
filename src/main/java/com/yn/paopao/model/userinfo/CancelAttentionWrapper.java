/*
 * Subclass of the raw, unparameterized BaseBean that adds a single public cancelId string with a
 * plain getter and setter.
 */
package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

public class CancelAttentionWrapper extends BaseBean {
    public String  cancelId;

    public String getCancelId() {
        return cancelId;
    }

    public void setCancelId(String cancelId) {
        this.cancelId = cancelId;
    }
}
