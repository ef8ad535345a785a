/*
 * Holds a UserRank list together with a page number and an end flag. Until the setters run, user
 * is null, page is 0 and end is false.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class UserRankResult extends BaseBean {

    private List<UserRank> user;
    private int page;
    private boolean end;

    public void setUser(List<UserRank> user) {
        this.user = user;
    }

    public List<UserRank> getUser() {
        return user;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isEnd() {
        return end;
    }

}
