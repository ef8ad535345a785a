/*
 * Carries a page index of 0, 1 or 2. The constructor is private, so the three factory methods are
 * the only way to create one and no other value can occur.
 */
package com.yn.club.main.event;

public class GroundPositionEvent {

    public static final int TYPE_FOLLOW = 0;//关注
    public static final int TYPE_HALL = 1;//大厅
    public static final int TYPE_SOUNDQUALITY = 2;//音质

    private int position;

    private GroundPositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public static GroundPositionEvent createByFollowPage() {
        return new GroundPositionEvent(TYPE_FOLLOW);
    }

    public static GroundPositionEvent createByHallPage() {
        return new GroundPositionEvent(TYPE_HALL);
    }

    public static GroundPositionEvent createBySoundQualityPage() {
        return new GroundPositionEvent(TYPE_SOUNDQUALITY);
    }

}
