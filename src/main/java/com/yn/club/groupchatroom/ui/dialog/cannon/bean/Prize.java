/*
 * Prize row fields read by GameCannonPlayAwardAdpter and CannonGamePlayFragment.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon.bean;

public class Prize {
    public String name;
    public String desc;
    public String percen_desc;
    public String titile;
}
