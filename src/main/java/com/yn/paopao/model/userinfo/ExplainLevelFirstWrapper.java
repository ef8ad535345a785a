/*
 * Mutable container for two strings, about and how, and a list of ExplainLevelModel entries. It is
 * the payload type ExplainLevelWrapper binds into BaseBean.
 */
package com.yn.paopao.model.userinfo;

import java.util.List;

public class ExplainLevelFirstWrapper {

    private String about;
    private String how;
    /**
     * Null until setLevels runs; the getter returns the stored list itself, not a copy.
     */
    private List<ExplainLevelModel> levels;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public List<ExplainLevelModel> getLevels() {
        return levels;
    }

    public void setLevels(List<ExplainLevelModel> levels) {
        this.levels = levels;
    }

    public String getHow() {
        return how;
    }

    public void setHow(String how) {
        this.how = how;
    }
}
