/*
 * Wraps a single list of OfficialModel entries, supplied through the constructor or replaced later
 * through setOfficial.
 */
package com.yn.paopao.model.ground;

import com.yn.paopao.model.space.OfficialModel;

import java.util.List;

public class GroundHotPlayoutModel {

    /**
     * This is the only constructor, so the list must be given up front; the reference is stored as
     * passed, not copied.
     */
    public GroundHotPlayoutModel(List<OfficialModel> official) {
        this.official = official;
    }
    private List<OfficialModel> official;

    public List<OfficialModel> getOfficial() {
        return official;
    }

    public void setOfficial(List<OfficialModel> official) {
        this.official = official;
    }


}
