/*
 * Public fields with no accessors, so a JSON parser or caller writes them directly.
 */
package com.yn.club.memberMall.model;

import java.util.List;

/**
 * A home-page float effect of the backpack; is_current is 1 while it is in use, isSelected is
 * local state (1 selected).
 */
public class HomePageBean {
    public String id;
    public String preview_pic;
    public String tag_pic;
    public List<String> animation_pic;
    /**
     * Both int flags start at 0 on a new instance, which reads as neither current nor selected.
     */
    public int is_current;
    public int isSelected;
}
