/*
 * Extends BaseBean with the nested HotChatList as its type argument, so the response carries a
 * list of RoomDetail rooms plus an end flag.
 */
package com.yn.paopao.model.hot_chat;

import com.yn.club.base.model.BaseBean;
import com.yn.club.groupchatroom.model.RoomDetail;

import java.util.List;

/**
 * Response wrapper carrying a page of hot chat rooms.
 */
public class HotChatListWrapper extends BaseBean<HotChatListWrapper.HotChatList> {

    /**
     * The rooms of one page; end is true on the last page.
     */
    public static class HotChatList {
        private List<RoomDetail> channel;
        /**
         * end is a primitive boolean, so when it is never set it is false, meaning not the last
         * page.
         */
        private boolean end;

        public List<RoomDetail> getChannel() {
            return channel;
        }

        public void setChannel(List<RoomDetail> channel) {
            this.channel = channel;
        }

        public boolean isEnd() {
            return end;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }
    }
}
