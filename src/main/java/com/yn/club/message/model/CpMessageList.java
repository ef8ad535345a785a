/*
 * Public-field holder parsed from JSON. The list holds titled groups, each with its own Item list,
 * so a reader walks groups and then items.
 */
package com.yn.club.message.model;

import com.yn.club.lovefans.bean.CpuserInfo;
import com.yn.club.lovefans.bean.cp;

import java.util.List;

/**
 * Couple requests grouped under titles, with the user's current couple (cp).
 */
public class CpMessageList {

    public List<Group> list;
    /**
     * The field and its type share the name cp. Inside this class the field name wins in ambiguous
     * places, so refer to the type by its full name here.
     */
    public cp cp;

    public static class Group {
        public String title;
        public List<Item> list;
    }

    public static class Item {
        public String id;
        public String uid;
        /**
         * cdata, status and ctime are all kept as text, with no parsing here.
         */
        public String cdata;
        public String cdata_desc;
        public String true_desc;
        public String status;
        public String ctime;
        public CpuserInfo userinfo;
    }
}
