/*
 * Wraps one page of SupportModel entries in a single data list; the setter keeps the list by
 * reference, and it is null until set.
 */
package com.yn.paopao.model.appoint;

import com.yn.paopao.model.space.SupportModel;
import java.util.List;

/**
 * A page of users who can be booked.
 */
public class AppointModel {
    private List<SupportModel> data;

    public List<SupportModel> getData() {
        return data;
    }

    public void setData(List<SupportModel> data) {
        this.data = data;
    }
}
