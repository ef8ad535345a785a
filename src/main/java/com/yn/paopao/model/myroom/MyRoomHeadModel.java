/*
 * Wraps a list of MyRoomItemModel entries for the my-room list; the constructor and setter store
 * the given reference unchanged, null included.
 */
package com.yn.paopao.model.myroom;

import java.util.List;

/**
 * <pre>
 *     注释 ：我的房间 列表model
 * </pre>
 */
public class MyRoomHeadModel {
    private List<MyRoomItemModel> data;

    public MyRoomHeadModel(List<MyRoomItemModel> data) {
        this.data = data;
    }

    public List<MyRoomItemModel> getData() {
        return data;
    }

    public void setData(List<MyRoomItemModel> data) {
        this.data = data;
    }
}
