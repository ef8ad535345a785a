/*
 * Bean for one page of the visited-room list, with its page number and an end marker.
 */
package com.yn.club.usercenter.model;

import java.util.List;

/**
 * Page of visited rooms; end is 0 on the last page.
 */
public class RoomVisitorHistoryDataRespone {
    private List<RoomVisitorHistoryBean> list;
    private int page;
    /**
     * Defaults to 0, so a payload without end reads as the last page.
     */
    private int end;

    public List<RoomVisitorHistoryBean> getList() { return list; }
    public void setList(List<RoomVisitorHistoryBean> list) { this.list = list; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getEnd() { return end; }
    public void setEnd(int end) { this.end = end; }
}
