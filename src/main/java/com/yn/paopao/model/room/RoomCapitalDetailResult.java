/*
 * Extends BaseBean typed with a list of RoomCapitalDetail, adding a title, one total_reward entry,
 * a page number and an end flag alongside that list.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class RoomCapitalDetailResult extends BaseBean<List<RoomCapitalDetail>> {
    private String title;
    private RoomCapitalDetail total_reward;
    /**
     * Page number as received; it is 0 until set.
     */
    private int page;
    /**
     * False until set; only setEnd(true) makes isEnd report true.
     */
    private boolean end;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTotal_reward(RoomCapitalDetail total_reward) {
        this.total_reward = total_reward;
    }

    public RoomCapitalDetail getTotal_reward() {
        return total_reward;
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
