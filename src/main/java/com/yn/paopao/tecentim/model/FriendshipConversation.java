package com.yn.paopao.tecentim.model;

import android.content.Context;

import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.yn.club.base.PPApplication;
import com.yn.paopao.R;

/**
 * 好友申请会话
 *
 */
public class FriendshipConversation extends Conversation {

    /**
     * Null until set; the time then reads as 0, so this conversation sorts last.
     */
    private TIMFriendFutureItem lastMessage;  //最后一条消息
    private long unreadCount;

    public FriendshipConversation(TIMFriendFutureItem message) {
        this.lastMessage = message;
    }

    @Override
    public long getLastMessageTime() {
        if (lastMessage == null) {
            return 0;
        }
        return lastMessage.getAddTime();
    }

    @Override
    public long getUnreadNum() {
        return unreadCount;
    }


    @Override
    public String getLastMessageSummary() {
        // Summary is the requester's nickname followed by a fixed suffix.
        return lastMessage.getProfile().getNickName() + "\u8bf7\u6c42\u6dfb\u52a0\u597d\u53cb";
    }


    @Override
    public void readAllMessage() {
    }

    @Override
    public String getAvatar() {
        // No avatar URL is given; an empty string rather than null.
        return "";
    }

    @Override
    public String getName() {
        return PPApplication.getInstance().getString(R.string.conversation_system_friend);
    }

    @Override
    public String getConversionCall() {
        // Returns null, unlike getConversionType, which returns an empty string.
        return null;
    }

    @Override
    public String getConversionType() {
        return "";
    }

    @Override
    public void navToDetail(Context activity) {
    }

    public void setLastMessage(TIMFriendFutureItem item) {
        lastMessage = item;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

}
