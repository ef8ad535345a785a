/*
 * Wraps the list of MyRoomItemModel entries for collected rooms; the constructor and setter store
 * the given list reference as is, null included.
 */
package com.yn.paopao.model.myroom;

import java.util.List;

/**
 * <pre>
 *     注释 ：我的房间 - 我收藏的房间
 * </pre>
 */
public class MyRoomCollectModel {

    private List<MyRoomItemModel> data;

    public MyRoomCollectModel(List<MyRoomItemModel> data) {
        this.data = data;
    }

    public List<MyRoomItemModel> getData() {
        return data;
    }

    public void setData(List<MyRoomItemModel> data) {
        this.data = data;
    }
}
