/*
 * One paging response: user holds this page's pairs, page is its number and end marks the last
 * page. user is null when the JSON lacks it.
 */
package com.yn.club.ranklistcp.bean;

import java.util.List;

/**
 * One page of the CP rank list.
 */
public class CpDataInfo {
    private List<CpDataItemInfo> user;
    private int page;
    private boolean end;

    public List<CpDataItemInfo> getUser() {
        return user;
    }

    public void setUser(List<CpDataItemInfo> user) {
        this.user = user;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
