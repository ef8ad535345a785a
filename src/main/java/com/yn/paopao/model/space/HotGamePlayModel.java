/*
 * Pairs a title with a list of SupportModel entries. The list is public, so it can be read or
 * replaced directly as well as through getDatas and setDatas.
 */
package com.yn.paopao.model.space;

import java.util.List;

/**
 * 热门玩法 本地自定义
 */
public class HotGamePlayModel {
    private String  title;
    public List<SupportModel>datas;

    public HotGamePlayModel(List<SupportModel> datas,String title){
    this.datas=datas;
    this.title=title;
}

    public HotGamePlayModel(){

    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SupportModel> getDatas() {
        return datas;
    }

    public void setDatas(List<SupportModel> datas) {
        this.datas = datas;
    }
}
