/*
 * Holds a level and the experience it needs, both as strings, so no numeric comparison is done in
 * this class.
 */
package com.yn.paopao.model.userinfo;

/**
 * A user level and the experience it needs.
 */
public class ExplainLevelModel {
    private String level;
    private String exp;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
