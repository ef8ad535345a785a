package com.yn.club.main.model;

import com.yn.paopao.model.space.GroundHotRom;
import com.yn.paopao.model.space.OfficialModel;

import java.util.List;

/**
 * The plaza's hall: the official entries (speed dating, appointments) and its popular rooms.
 */
public class GroundBean {
    private List<OfficialModel> official;
    private List<GroundHotRom> hot;

    public List<OfficialModel> getOfficial() {
        return official;
    }

    public void setOfficial(List<OfficialModel> official) {
        this.official = official;
    }

    public List<GroundHotRom> getHot() {
        return hot;
    }

    public void setHot(List<GroundHotRom> hot) {
        this.hot = hot;
    }
}
