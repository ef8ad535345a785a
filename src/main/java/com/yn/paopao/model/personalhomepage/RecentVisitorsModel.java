/*
 * Wraps a list of VisitorModel entries for the recent-visitors section; the constructor and setter
 * keep the given list reference, null included.
 */
package com.yn.paopao.model.personalhomepage;

import com.yn.club.soundquality.model.userinfo.VisitorModel;

import java.util.List;

/**
 * Description:个人主页-最近访客
 */
public class RecentVisitorsModel {
    private List<VisitorModel> data;

    public RecentVisitorsModel(List<VisitorModel> data) {
        this.data = data;
    }

    public List<VisitorModel> getData() {
        return data;
    }

    public void setData(List<VisitorModel> data) {
        this.data = data;
    }
}
