/*
 * Wraps one list of RoomDetail entries, set through the constructor or setList; the reference
 * passed in is kept, not copied.
 */
package com.yn.paopao.model.hot_chat;

import com.yn.club.groupchatroom.model.RoomDetail;

import java.util.List;

public class  HotChatRoomListBanner {

       private List<RoomDetail> list;

       public List<RoomDetail> getList() {
              return list;
       }

       public void setList(List<RoomDetail> list) {
              this.list = list;
       }

       public HotChatRoomListBanner(List<RoomDetail> list) {
              this.list = list;
       }


       /**
        * Leaves list null until setList is called, so getList can return null.
        */
       public HotChatRoomListBanner() {
       }



}
