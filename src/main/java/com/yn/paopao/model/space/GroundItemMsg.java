/*
 * Bundles one GroundNewRoom, one HotFunModel and lists of OfficialModel and StaticsModel entries;
 * each field is null until it is set.
 */
package com.yn.paopao.model.space;

import java.util.List;

/**
 * 官方 news 统计
 */

public class GroundItemMsg {
    private GroundNewRoom new_jin_new;
    /**
     * Lists are kept as given, so changes a caller makes to the passed list show through the
     * getter.
     */
    private List<OfficialModel> official;
    private List<StaticsModel> statics;
    private HotFunModel hot_fun;


    public List<OfficialModel> getOfficial() {
        return official;
    }

    public void setOfficial(List<OfficialModel> official) {
        this.official = official;
    }

    public GroundNewRoom getNew_jin_new() {
        return new_jin_new;
    }

    public void setNew_jin_new(GroundNewRoom new_jin_new) {
        this.new_jin_new = new_jin_new;
    }

    public List<StaticsModel> getStatics() {
        return statics;
    }

    public void setStatics(List<StaticsModel> statics) {
        this.statics = statics;
    }

    public HotFunModel getHot_fun() {
        return hot_fun;
    }

    public void setHot_fun(HotFunModel hot_fun) {
        this.hot_fun = hot_fun;
    }
}
