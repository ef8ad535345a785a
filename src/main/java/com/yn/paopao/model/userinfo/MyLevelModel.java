/*
 * Mutable record of a current and next level with experience figures, plus a list of
 * PrivilegesBean entries. Every level and experience value is a String, so any comparison or
 * arithmetic on them needs parsing first, which this class does not do.
 */
package com.yn.paopao.model.userinfo;

import java.util.List;

public class MyLevelModel {

    private String current_level;
    private String current_exp;
    private String next_level;
    private String next_exp;
    /**
     * Stored as given; nothing here derives it from next_exp and current_exp or checks that it
     * matches them.
     */
    private String need_exp;
    /**
     * The setter stores the caller's list reference, and the getter returns that same list.
     */
    private List<PrivilegesBean> privileges;

    public String getCurrent_level() {
        return current_level;
    }

    public void setCurrent_level(String current_level) {
        this.current_level = current_level;
    }

    public String getCurrent_exp() {
        return current_exp;
    }

    public void setCurrent_exp(String current_exp) {
        this.current_exp = current_exp;
    }

    public String getNext_level() {
        return next_level;
    }

    public void setNext_level(String next_level) {
        this.next_level = next_level;
    }

    public String getNext_exp() {
        return next_exp;
    }

    public void setNext_exp(String next_exp) {
        this.next_exp = next_exp;
    }

    public String getNeed_exp() {
        return need_exp;
    }

    public void setNeed_exp(String need_exp) {
        this.need_exp = need_exp;
    }

    public List<PrivilegesBean> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<PrivilegesBean> privileges) {
        this.privileges = privileges;
    }
}
