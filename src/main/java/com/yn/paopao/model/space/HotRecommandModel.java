/*
 * Same shape as HotGamePlayModel: a title and a public list of SupportModel entries. Both are set
 * by the two-argument constructor or the setters, and both are null under the no-argument one.
 */
package com.yn.paopao.model.space;

import java.util.List;

public class HotRecommandModel {
 private String  title;
    public List<SupportModel>datas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HotRecommandModel(List<SupportModel> datas, String title){
    this.datas=datas;
    this.title=title;
}

    public HotRecommandModel(){

    }

    public List<SupportModel> getDatas() {
        return datas;
    }

    public void setDatas(List<SupportModel> datas) {
        this.datas = datas;
    }
}
