/*
 * Holds four strings, corner, effect_name, effect_detail and effect_icon, each with one getter and
 * one setter and no validation.
 */
package com.yn.paopao.model.mymedal;

public class MedalPrivilege {

    /**
     * Every field stays null until its setter runs, so readers of any getter must allow for null.
     */
    private String corner;
    private String effect_name;
    private String effect_detail;
    private String effect_icon;

    public String getCorner() {
        return corner;
    }

    public void setCorner(String corner) {
        this.corner = corner;
    }

    public void setEffect_name(String effect_name) {
        this.effect_name = effect_name;
    }

    public String getEffect_name() {
        return effect_name;
    }

    public void setEffect_detail(String effect_detail) {
        this.effect_detail = effect_detail;
    }

    public String getEffect_detail() {
        return effect_detail;
    }

    public void setEffect_icon(String effect_icon) {
        this.effect_icon = effect_icon;
    }

    public String getEffect_icon() {
        return effect_icon;
    }

}
