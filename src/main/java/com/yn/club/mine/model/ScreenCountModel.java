/*
 * page and end start as 0 and false until the server's values are set through the setters.
 */
package com.yn.club.mine.model;

/**
 * Paging state of the blocked-users list.
 */
public class ScreenCountModel {
    private int page;
    private boolean end;

    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public boolean isEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
}
