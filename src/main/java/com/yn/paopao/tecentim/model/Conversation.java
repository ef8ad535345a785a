/*
 * Abstract base for one chat conversation, identified by identify together with a
 * TIMConversationType. Pin state lives in the database as TopConversionModel rows keyed by
 * identify. setTopTime inserts or replaces the row, cancelTopTime deletes it, and getSetTopTime
 * reads it back, returning 0 when no row exists. Subclasses supply the avatar, name, last message
 * data and navigation. equals and hashCode use identify and type, and compareTo orders
 * conversations newest first by last message time.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;
import com.yn.club.base.dao.DbHelper;
import com.yn.paopao.model.chat.TopConversionModel;

/**
 * 会话界面基类
 *
 */
public abstract class Conversation implements Comparable{
    protected long setTopTime;//置顶时间

    /**
     * 获取置顶时间
     * @return
     */
    public long getSetTopTime(){
        // This reads the database row, not the setTopTime field, so the pin survives across new
        // instances; identify must be set before the call.
        TopConversionModel model=DbHelper.getInstance().getDaoSession().getTopConversionModelDao().load(identify);
        if(model==null){
            return 0l;
        }else{
            return model.getLastTime();
        }
    }

    protected String identify;
    protected String name;
    protected TIMConversationType type;

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    private int MessageType;

    public String getFansMessage() {
        return fansMessage;
    }

    public void setFansMessage(String fansMessage) {
        this.fansMessage = fansMessage;
    }

    private String fansMessage;

    //置顶
    public void setTopTime(long setTopTime) {
        // The field and the stored row are both updated; insertOrReplace makes a second pin
        // overwrite the earlier time instead of adding a row.
        this.setTopTime = setTopTime;
        TopConversionModel model=new TopConversionModel();
        model.setIden(identify);
        model.setLastTime(setTopTime);
        DbHelper.getInstance().getDaoSession().getTopConversionModelDao().insertOrReplace(model);
    }

    public void cancelTopTime() {
        this.setTopTime = 0;
        // When no row exists for this identify, only the field is reset.
        TopConversionModel model=DbHelper.getInstance().getDaoSession().getTopConversionModelDao().load(identify);
        if(model!=null) {
            DbHelper.getInstance().getDaoSession().getTopConversionModelDao().delete(model);
        }
    }

    //获取唯一标识符
    public String getIdentify(){
        return identify;
    }

    /**
     * 获取头像
     * @return
     */
    public abstract String getAvatar();

    /**
     * 获取名字
     * @return 会话标题，对方昵称或群名
     */
    public abstract String getName();

    /**
     * 获取最新消息时间
     * @return 时间戳
     */
    public abstract long getLastMessageTime();

    /**
     * 获取未读消息个数
     * @return 个数
     */
    public abstract long getUnreadNum();

    /**
     * 获取最后一条消息概述
     * @return 一句话概述
     */
    public abstract String getLastMessageSummary();

    /**
     * 进入会话
     * @param context
     */
    public abstract void navToDetail(Context context);

    /**
     * 将所有消息标记为已读
     */
    public abstract void readAllMessage();

    public abstract String getConversionCall();

    public abstract String getConversionType();
    @Override
    public boolean equals(Object obj) {
        if(this==obj){
            return true;
        }
        if(obj==null||getClass()!=obj.getClass()){
            return false;
        }
        Conversation c=(Conversation)obj;
        // identify must be non-null here and in hashCode, or these calls throw
        // NullPointerException.
        if(!identify.equals(c.identify)){
            return false;
        }
        if(type!=c.type){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return identify.hashCode()*31+type.hashCode();
    }

    @Override
    public int compareTo(Object o) {
        if(o instanceof Conversation){
            Conversation c=(Conversation)o;
            // Newer conversations sort first. For example, if the other time is 200 and this one
            // is 100, res is 100 and the method returns 1, which places this after the other.
            // Reducing res to its sign avoids casting a long difference to int.
            long res=c.getLastMessageTime()-getLastMessageTime();
            if(res>0){
                return 1;
            }
            if(res<0){
                return -1;
            }
            return 0;
        }
        // An argument that is not a Conversation compares as equal.
        return 0;

    }
}
