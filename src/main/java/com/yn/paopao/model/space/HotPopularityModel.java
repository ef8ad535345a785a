/*
 * Pairs a title with a list of GroundHotRom entries. The datas field is public, so code can bypass
 * the accessors, and the list passed in is kept, not copied.
 */
package com.yn.paopao.model.space;

import java.util.List;

public class HotPopularityModel {
 private String   title;
    public List<GroundHotRom>datas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HotPopularityModel(List<GroundHotRom> datas, String title){
    this.datas=datas;
    this.title=title;
}

    public HotPopularityModel(){

    }

    public List<GroundHotRom> getDatas() {
        return datas;
    }

    public void setDatas(List<GroundHotRom> datas) {
        this.datas = datas;
    }
}
