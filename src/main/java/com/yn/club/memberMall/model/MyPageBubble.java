/*
 * Public fields with no accessors. The two int flags start at 0, which reads as neither current
 * nor selected.
 */
package com.yn.club.memberMall.model;

/**
 * A chat bubble of the backpack; is_current is 1 while it is in use, isSelected is local state
 * (1 selected).
 */
public class MyPageBubble {
    public String bubble_type;
    public String bubble_title;
    public String bubble_preview_pic;
    public int is_current;
    public int isSelected;
}
