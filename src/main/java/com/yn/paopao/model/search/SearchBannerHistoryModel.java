/*
 * Pairs a title with a list of SearchHistory entries; the list reference is stored and returned as
 * given, never copied.
 */
package com.yn.paopao.model.search;

import java.util.List;

public class SearchBannerHistoryModel  {
    private String title;
    private List<SearchHistory> histories;

/**
 * Takes the list before the title, the reverse of the field order.
 */
public SearchBannerHistoryModel(List<SearchHistory> histories,String title){
    this.histories = histories;
    this.title=title;
}

    public SearchBannerHistoryModel(){

    }
    public List<SearchHistory> getHistories() {
        return histories;
    }

    public void setHistories(List<SearchHistory> histories) {
        this.histories = histories;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
