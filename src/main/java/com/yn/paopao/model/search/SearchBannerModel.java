/*
 * Describes one search result section with a title, an int type, a show-more flag and a list of
 * any BaseSearchBean subtype. One section class can therefore carry each result kind.
 */
package com.yn.paopao.model.search;

import java.util.List;

/**
 * 搜索 banner，电台。用户，俱乐部
 */
public class SearchBannerModel{
    private String title;
    private int type;
    /**
     * The wildcard lets a list of any BaseSearchBean subtype be stored. A list read back through
     * getDatas accepts no adds except null.
     */
    private List<? extends BaseSearchBean>datas;
    boolean isShowMore;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public SearchBannerModel(String title, List<? extends BaseSearchBean> datas,int type,boolean isShowMore) {
        this.title = title;
        this.datas = datas;
        this.type=type;
        this.isShowMore=isShowMore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<? extends BaseSearchBean> getDatas() {
        return datas;
    }

    public void setDatas(List<? extends BaseSearchBean> datas) {
        this.datas = datas;
    }
}
