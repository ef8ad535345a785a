/*
 * Data holder for the current user's own fans list: a help text and a list of entries, with no
 * title or cp.
 */
package com.yn.club.lovefans.bean;

import java.util.List;

public class MySelfLoveFansBean {

    public String help;
    public List<loveFans> fans;

    /**
     * Has the same fields as LoveFansBean.loveFans but is a separate type, so the two cannot be
     * swapped.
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

}
