/*
 * Wraps the catalogue from the label-list request; list holds one LabelInfo.
 */
package com.yn.club.rq.userlabel.bean;

public class LabelInfoReslt {

    private LabelInfo list;

    public LabelInfo getList() {
        return list;
    }

    public void setList(LabelInfo list) {
        this.list = list;
    }
}
