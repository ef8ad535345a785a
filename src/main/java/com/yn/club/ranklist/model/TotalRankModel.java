/*
 * One page of ranking results: the page index, an end flag, and the list of entries for that page.
 * The getter returns the stored list itself, so callers that modify it change this model's
 * contents.
 */
package com.yn.club.ranklist.model;

import java.util.List;

public class TotalRankModel {

    private int page;
    private boolean end;
    private List<TotalRankItem> user;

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

    public List<TotalRankItem> getUser() {
        return user;
    }

    public void setUser(List<TotalRankItem> user) {
        this.user = user;
    }
}
