/*
 * Holds help text for a dialog: a desc string and a list of entries, each with a name, a
 * percen_desc string and a float percen, all reached through plain getters and setters.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg.bean;

import java.util.List;

public class HelpMessageBean {

    private String desc;
    private List<list>  list;

    public List<HelpMessageBean.list> getList() {
        return list;
    }

    public void setList(List<HelpMessageBean.list> list) {
        this.list = list;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * This is a non-static inner class, so code that creates one needs an enclosing
     * HelpMessageBean, as in outer.new list(); its fields are public as well as having accessors.
     */
    public class list{
        public String name;
        public String percen_desc;
        public float  percen;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPercen_desc() {
            return percen_desc;
        }

        public void setPercen_desc(String percen_desc) {
            this.percen_desc = percen_desc;
        }

        public float getPercen() {
            return percen;
        }

        public void setPercen(float percen) {
            this.percen = percen;
        }
    }
}
