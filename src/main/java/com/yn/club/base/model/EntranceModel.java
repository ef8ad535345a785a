/*
 * Wraps the list of activity entries found under the key banner; the list is null until it is set.
 */
package com.yn.club.base.model;

import java.util.List;

/**
 * 活动入口列表
 */
public class EntranceModel {
    private List<NewActivityBean> banner;

    public List<NewActivityBean> getBanner() {
        return banner;
    }

    public void setBanner(List<NewActivityBean> banner) {
        this.banner = banner;
    }
}
