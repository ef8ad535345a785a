/*
 * Groups the parts of a my-room listing: a list of collected rooms, one own room in my, one
 * blind_date room and an end flag, each with a plain getter and setter and no validation.
 */
package com.yn.paopao.model.myroom;

import java.util.List;

/**
 * <pre>
 *     注释 ：我的房间 我的房间列表model
 * </pre>
 */
public class MyRoomModel {
    private List<MyRoomItemModel> collect;
    private MyRoomItemModel my;
    private MyRoomItemModel blind_date;
    /**
     * Primitive, so it reads false when never set, while the object fields stay null.
     */
    private boolean end;

    public List<MyRoomItemModel> getCollect() {
        return collect;
    }

    public void setCollect(List<MyRoomItemModel> collect) {
        this.collect = collect;
    }

    public MyRoomItemModel getMy() {
        return my;
    }

    public void setMy(MyRoomItemModel my) {
        this.my = my;
    }

    public MyRoomItemModel getBlind_date() {
        return blind_date;
    }

    public void setBlind_date(MyRoomItemModel blind_date) {
        this.blind_date = blind_date;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

}
