/*
 * Holds the user's current picks: one TargetBean each for age group, target and game, and a list
 * for personal labels. InterestLabelImpl changes this object in place as picks change.
 */
package com.yn.club.rq.userlabel.bean;

import java.util.List;

public class MyLabelInfo {

    private TargetBean my_age_group;
    private TargetBean my_target;
    private TargetBean my_game;
    /**
     * May be null; addInterestPersonalLabel creates an empty list on first add and keeps it at no
     * more than MAX_TAG_COUNT entries.
     */
    private List<TargetBean> my_personal;

    public TargetBean getMy_age_group() {
        return my_age_group;
    }

    public void setMy_age_group(TargetBean my_age_group) {
        this.my_age_group = my_age_group;
    }

    public TargetBean getMy_target() {
        return my_target;
    }

    public void setMy_target(TargetBean my_target) {
        this.my_target = my_target;
    }

    public TargetBean getMy_game() {
        return my_game;
    }

    public void setMy_game(TargetBean my_game) {
        this.my_game = my_game;
    }

    public List<TargetBean> getMy_personal() {
        return my_personal;
    }

    public void setMy_personal(List<TargetBean> my_personal) {
        this.my_personal = my_personal;
    }
}
