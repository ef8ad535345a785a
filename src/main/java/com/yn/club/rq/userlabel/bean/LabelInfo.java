/*
 * Holds the full label catalogue: a title string and a list of TargetBean options for each of four
 * categories, age group, target, game and personal. The getters and setters are plain field access
 * with no copying or checks, so a caller that changes a returned list changes the list stored
 * here.
 */
package com.yn.club.rq.userlabel.bean;

import java.util.List;

public class LabelInfo {

    /**
     * Each title pairs with the list field of the same name without the _title suffix.
     */
    private String age_group_title;
    private String target_title;
    private String game_title;
    private String personal_title;
    /**
     * InterestLabelImpl offers age_group and target as single-choice lists and uses personal as
     * the pool it filters by the user's picks before display.
     */
    private List<TargetBean> age_group;
    private List<TargetBean> target;
    private List<TargetBean> game;
    private List<TargetBean> personal;

    public String getAge_group_title() {
        return age_group_title;
    }

    public void setAge_group_title(String age_group_title) {
        this.age_group_title = age_group_title;
    }

    public String getTarget_title() {
        return target_title;
    }

    public void setTarget_title(String target_title) {
        this.target_title = target_title;
    }

    public String getGame_title() {
        return game_title;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }

    public String getPersonal_title() {
        return personal_title;
    }

    public void setPersonal_title(String personal_title) {
        this.personal_title = personal_title;
    }

    public List<TargetBean> getAge_group() {
        return age_group;
    }

    public void setAge_group(List<TargetBean> age_group) {
        this.age_group = age_group;
    }

    public List<TargetBean> getTarget() {
        return target;
    }

    public void setTarget(List<TargetBean> target) {
        this.target = target;
    }

    public List<TargetBean> getGame() {
        return game;
    }

    public void setGame(List<TargetBean> game) {
        this.game = game;
    }

    public List<TargetBean> getPersonal() {
        return personal;
    }

    public void setPersonal(List<TargetBean> personal) {
        this.personal = personal;
    }
}
