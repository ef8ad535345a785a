/*
 * Adapts one IM SDK conversation into the app's conversation-list model, giving the list its
 * title, avatar, last-line summary, timestamp and unread count. The peer's user profile is fetched
 * asynchronously by the adapter-taking constructor and held in a field; until it arrives, the name
 * falls back to the peer id and the avatar to an empty string. A lazily created conversation
 * extension object is shared by the summary, time, unread and read-marking methods. Draft and
 * last-message handling use the same timestamp rule, so the shown summary and its time always
 * refer to the same item.
 */
package com.yn.paopao.tecentim.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.im.utils.IMUtils;
import com.yn.club.soundquality.model.message.MessageCustomCall;
import com.yn.paopao.R;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.tecentim.presenter.FriendshipManagerPresenter;

import java.util.Map;

public class NomalConversation extends Conversation {

    private
    TIMConversation conversation;
    private
    TIMConversationExt ext;
    private
    Message lastMessage;
    private TIMUserProfile profile;

    /**
     * Type and peer are copied before the profile lookup starts, because getName and getAvatar
     * read them while the profile is still null. When the lookup answers, the whole adapter is
     * refreshed so the row picks up the nickname and face URL.
     */
    public NomalConversation(TIMConversation conversation, final BaseQuickAdapter adapter) {
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.getPeer();
        FriendshipManagerPresenter.searchFriendById(identify, m -> {
            profile = m;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Does no profile lookup, so profile stays null: getName yields the peer id and getAvatar
     * yields "" for this instance.
     */
    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.getPeer();
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public TIMConversationType getType(){
        return conversation.getType();
    }

    /**
     * 用户头像，现为私聊
     * @return url 头像存放的http链接
     */
    @Override
    public String getAvatar() {
        // Only one-to-one (C2C) conversations can have a profile avatar. Every other type, and a
        // C2C peer with no profile or an empty face URL, gets "".
        switch (type){
            case C2C:
                return TextUtils.isEmpty((profile==null?"":profile.getFaceUrl()))?"":profile.getFaceUrl();
        }
        return "";
    }

    /**
     * 启动聊天界面
     * @param context  刷新上下文
     */
    @Override
    public void navToDetail(Context context) {
        Intent intent = new Intent(context,ChatActivity.class);
        intent.putExtra("identify",identify);
        // ChatActivity receives the peer id and the conversation type under these keys.
        intent.putExtra("type",type);
        context.startActivity(intent);
        if(context instanceof  Activity){
            ((Activity) context).overridePendingTransition(R.anim.righttoleft,R.anim.righttoleft_out);
        }
    }

    /**
     * 获取最后一条消息摘要
     */
    @Override
    public String getLastMessageSummary() {
        // The extension object is created once and reused by the other methods.
        if (ext == null) ext = new TIMConversationExt(conversation);
        if (ext.hasDraft()){
            TextMessage draftMessage = new TextMessage(ext.getDraft());
            // The draft wins when there is no last message or the draft is strictly newer. For
            // example, a last message at 100 and a draft at 120 show the draft-prefixed text. With
            // equal timestamps, the last message is shown.
            if (lastMessage == null || lastMessage.getMessage().timestamp() < ext.getDraft().getTimestamp()){
                return PPApplication.getInstance().getString(R.string.conversation_draft) + draftMessage.getSummary();
            }else {
                return lastMessage.getSummary();
            }
        }else{
            if (lastMessage == null) return "";
            return lastMessage.getSummary();
        }
    }

    @Override
    public String getName() {
        // Group conversations return the name field unchanged. Other types recompute it on each
        // call from the nickname, or from the peer id when the nickname is missing or empty.
        if (type != TIMConversationType.Group){
             name = (profile==null||TextUtils.isEmpty(profile.getNickName()))?identify:profile.getNickName();
        }
        return name;
    }

    @Override
    public long getUnreadNum() {
        if (conversation == null) return 0;
        if (ext == null) ext = new TIMConversationExt(conversation);
        // The peer "missed_call" adds the count from IMUtils to the SDK's own unread count.
        if (conversation.getPeer().equals("missed_call")){
            return IMUtils.getUnreadMessage() +  ext.getUnreadMessageNum();
        }else {
            return ext.getUnreadMessageNum();
        }
    }

    /**
     * 获取最后一条消息的时间戳
     * @return 获取最后一条消息的时间戳
     */
    @Override
    public long getLastMessageTime() {
        if (ext == null) ext = new TIMConversationExt(conversation);
        if (ext.hasDraft()){
            // Applies the same comparison as getLastMessageSummary, so the time shown matches the
            // summary chosen. A conversation with neither a draft nor a last message reports 0.
            if (lastMessage == null || lastMessage.getMessage().timestamp() < ext.getDraft().getTimestamp()){
                return ext.getDraft().getTimestamp();
            }else {
                return lastMessage.getMessage().timestamp();
            }
        }else{
            if (lastMessage == null) return 0;
            return lastMessage.getMessage().timestamp();
        }
    }

    /**
     * 將会话标记为已读
     */
    @Override
    public void readAllMessage(){
        if (conversation != null){
            if (ext == null) ext = new TIMConversationExt(conversation);
            // Both arguments are null, so no particular message is given to the read marker.
            ext.setReadMessage(null,null);
        }
    }
    @Override
    public String getConversionType() {
        String userType = "";
        if (profile == null) {
        } else {
            // The custom profile field is decoded with the platform default charset. The result is
            // "" when there is no profile, no custom info or no such key.
            Map<String, byte[]> maps = profile.getCustomInfo();
            if (maps != null && maps.size() > 0) {
                byte[] tempLivePerson = maps.get("Tag_Profile_Custom_Type");
                if (tempLivePerson != null) {
                    userType = new String(tempLivePerson);
                }
            }
        }
        return userType;
    }

    @Override
    public String getConversionCall() {
        String result ="";
        if (profile == null) {
        } else {
            Map<String, byte[]> maps = profile.getCustomInfo();
            if (maps!=null&&maps.size() > 0){
                byte[] callSelf = maps.get("Tag_Profile_Custom_Call");
                if (callSelf != null && callSelf.length > 0) {
                    result = new String(callSelf);
                    if (!TextUtils.isEmpty(result)) {
                        // The field holds JSON. When it parses to an object, only its idle value
                        // is returned; when the parser returns null, the raw decoded string is
                        // returned instead.
                        MessageCustomCall messageCustomCall = JSON.parseObject(result, MessageCustomCall.class);
                        if (messageCustomCall != null) {
                            result = messageCustomCall.getIdle();
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * A single-method callback that receives a fetched user profile.
     */
    public interface getProfireSuccessCallBack {
        void setProfire(TIMUserProfile m);
    }
}
