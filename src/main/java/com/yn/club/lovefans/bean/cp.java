/*
 * Holder for an id, a nickname and an avatar value, with no logic.
 */
package com.yn.club.lovefans.bean;

public class cp {
    public String id;
    public String nick_name;
    public String avatar;
}
