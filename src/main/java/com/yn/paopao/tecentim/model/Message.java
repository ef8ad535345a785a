/*
 * Base of the chat messages: it holds one IM SDK message and gives subclasses the steps to draw it
 * into a recycled chat row. A subclass's showMessage calls clearView, returns early when
 * checkRevoke has shown a notice, fills the bubble that getBubbleView picks for the sender's side
 * (which also shows or hides the time row), and ends with showStatus. The list sets hasTime
 * through setHasTime before binding. Received messages fetch their sender's face url and post it
 * on the event bus when it arrives.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.event.chat.MessageUserFaceUrlEvent;
import com.yn.paopao.tecentim.utils.TimeUtil;

import java.util.Collections;
import java.util.List;

/**
 * One chat message over a TIMMessage: the subclasses draw their content into the bubble that
 * getBubbleView prepares.
 */
public abstract class Message {

    /**
     * Package-visible so subclass constructors can set it; every method here reads it, so it must
     * be set before any is called.
     */
    TIMMessage message;

    /**
     * Shows the time row above the message when it is the first one or comes five minutes or more
     * after the one before.
     */
    private boolean hasTime;

    /**
     * Null until getProfire's lookup succeeds, and always null for own messages.
     */
    private String faceUrl;

    public TIMMessage getMessage() {
        return message;
    }

    public abstract void showMessage(BaseChatHolder viewHolder, Context context, BaseRecyclerAdapter.OnItemLongClickCallBack onItemLongClick, int position);

    public abstract String getSummary();

    public abstract void save();

    /**
     * False hides the message from the chat list.
     */
    public abstract boolean canShow();

    public abstract int getMsgType();

    /**
     * Sets the time row and the side and returns the bubble of the sender's side.
     */
    public LinearLayout getBubbleView(BaseChatHolder viewHolder) {
        return getBubbleView(viewHolder, message.isSelf());
    }

    /**
     * As getBubbleView(viewHolder), with the side taken from senderId: the signed-in user's
     * messages go to the right.
     */
    public LinearLayout getBubbleView(BaseChatHolder viewHolder, String senderId) {
        // Equal ids put the message on the right; a null senderId never equals a set user id, so
        // it goes left.
        return getBubbleView(viewHolder, TextUtils.equals(senderId, UserManager.getInstance().getUserId()));
    }

    private LinearLayout getBubbleView(BaseChatHolder viewHolder, boolean right) {
        // The time text is set even when the row is hidden, and only one panel stays visible, the
        // one whose bubble is returned.
        viewHolder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        viewHolder.systemMessage.setText(TimeUtil.getTimeStr(message.timestamp()));
        viewHolder.leftPanel.setVisibility(right ? View.GONE : View.VISIBLE);
        viewHolder.rightPanel.setVisibility(right ? View.VISIBLE : View.GONE);
        return right ? viewHolder.rightMessage : viewHolder.leftMessage;
    }

    public void showStatus(BaseChatHolder viewHolder) {
        TIMMessageStatus status = message.status();
        // Both marks are set on every bind, so a recycled row loses the spinner or error mark of
        // its last message; any other status hides both.
        viewHolder.sending.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.error.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties both bubbles, as a recycled holder may still hold another message's views.
     */
    public void clearView(BaseChatHolder viewHolder) {
        viewHolder.leftMessage.removeAllViews();
        viewHolder.leftMessage.setOnClickListener(null);
        viewHolder.rightMessage.removeAllViews();
        viewHolder.rightMessage.setOnClickListener(null);
    }

    /**
     * A revoked message shows only the revoke notice; returns whether it was revoked.
     */
    public boolean checkRevoke(BaseChatHolder viewHolder) {
        // On revoke both panels are hidden and the time row is reused for the notice, so the
        // caller must stop drawing when this returns true.
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return false;
        }
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(getRevokeSummary());
        return true;
    }

    /**
     * The notice for a revoked message, or null when it was not revoked.
     */
    public String getRevokeSummary() {
        if (message.status() == TIMMessageStatus.HasRevoked) {
            // "你" for own messages, "对方" for the other side's.
            return (isSelf() ? "你" : "对方") + "撤回了一条消息";
        }
        return null;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public String getSender() {
        // Never null, so callers can show or compare it directly.
        return message.getSender() == null ? "" : message.getSender();
    }

    /**
     * previous is the message shown before this one, or null for the first one.
     */
    public void setHasTime(TIMMessage previous) {
        // Timestamps are in seconds, so 300 is five minutes. Previous at 1000 and this at 1299
        // give 299 and no time row, while 1300 shows it. A message older than previous gives a
        // negative gap and no row.
        hasTime = previous == null || message.timestamp() - previous.timestamp() >= 300;
    }

    public void remove() {
        new TIMMessageExt(message).remove();
    }

    /**
     * Own messages count as read once the peer read them, the others once read here.
     */
    public boolean isRead() {
        // A fresh extension wrapper on each call; for own messages the peer's read receipt
        // decides, for others the local read flag.
        TIMMessageExt ext = new TIMMessageExt(message);
        return message.isSelf() ? ext.isPeerReaded() : ext.isRead();
    }

    public boolean isReadMessage() {
        // Unlike isRead, always the local read flag, whoever sent the message.
        return new TIMMessageExt(message).isRead();
    }

    /**
     * Marks the conversation read up to lastReadMessage.
     */
    public void setReadMessage(TIMMessage lastReadMessage, TIMCallBack callBack) {
        // Works on the conversation this message belongs to, so any message of it can mark the
        // whole conversation.
        new TIMConversationExt(message.getConversation()).setReadMessage(lastReadMessage, callBack);
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /**
     * Loads the sender's face url for messages from others.
     */
    protected void getProfire() {
        // Own messages need no lookup, and with no sender there is nothing to ask for.
        if (message.isSelf() || TextUtils.isEmpty(message.getSender())) {
            return;
        }
        List<String> users = Collections.singletonList(message.getSender());
        // The answer comes later on the SDK callback, so faceUrl is null when the row is first
        // drawn. A failure leaves it null and is not reported.
        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                // Only the first profile is used. The event carries the sender id with the url, so
                // listeners can update every row of that sender.
                if (profiles != null && !profiles.isEmpty()) {
                    faceUrl = profiles.get(0).getFaceUrl();
                    BusProvider.getInstance().post(new MessageUserFaceUrlEvent(message.getSender(), faceUrl));
                }
            }
        });
    }
}
