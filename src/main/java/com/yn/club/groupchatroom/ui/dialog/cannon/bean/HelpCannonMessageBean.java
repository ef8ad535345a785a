/*
 * Help content passed to getHelpMessage: a description plus titled groups of Prize entries.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon.bean;

import java.util.List;

public class HelpCannonMessageBean {
    public String desc;
    public List<list> list;

    public class list{
        public String title;
        public List<Prize> prize;
    }
}
