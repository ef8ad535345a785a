/*
 * Data holder for one fans-list reply: a title, a help text, a list of loveFans entries and one
 * cps entry. Only fans and cp have getters and setters; title and help are read through their
 * public fields, and ContributionWeekFragment reads fans directly too.
 */
package com.yn.club.lovefans.bean;

import java.util.List;

public class LoveFansBean {
    public String title;
    public List<loveFans> fans;
    public cps cp;
    public String help;

    public cps getCp() {
        return cp;
    }

    public void setCp(cps cp) {
        this.cp = cp;
    }

    public List<loveFans> getFans() {
        return fans;
    }

    public void setFans(List<loveFans> fans) {
        this.fans = fans;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing LoveFansBean; age
     * is text here, unlike CpuserInfo.age.
     */
    public class loveFans {
        public String age;
        public String fans_exp;
        public String in_channel_id;
        public String uid;
        public String nick_name;
        public String avatar;
        public String sex;
        public String birthday;
        public String medal;
        public String lv;//级别
        public String title;//称号
        public String total_exp;//累计
        public String u_lv;//用户级别
        public String total_days;
    }

    public class cps {
        public String avatar;
        public String uid;
        public String nick_name;
    }

}
