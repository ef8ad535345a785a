/*
 * Holds one contact's profile and follow state as plain fields whose getters and setters store and
 * return values unchanged. The strings start null, and the two booleans and idle start as false or
 * 0 until set. is_attention and is_attention_me record the follow relation in each direction; they
 * are set independently, so any mix of the two can occur. The booleans are read through isIs_
 * getters. idle is an int with a separate idle_desc string beside it.
 */
package com.yn.paopao.model.contact;

/**
 * 关注别人的model
 *
 */
public class ContactModel {
    private String id;
    private String avatar;
    private String nick_name;
    private String personality_signature;
    private String channel_id;
    private String audio_listen;
    private String channel_icon;
    /**
     * Paired with is_attention_me; neither setter changes the other, so a mutual follow needs both
     * set to true.
     */
    private boolean is_attention;
    private boolean is_attention_me;
    private String idle_desc;
    /**
     * idle and idle_desc are set separately, so changing the number never updates the text, and
     * the reverse holds too.
     */
    private int idle;

    public boolean isIs_attention_me() {
        return is_attention_me;
    }

    public void setIs_attention_me(boolean is_attention_me) {
        this.is_attention_me = is_attention_me;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPersonality_signature() {
        return personality_signature;
    }

    public void setPersonality_signature(String personality_signature) {
        this.personality_signature = personality_signature;
    }

    public String getAudio_listen() {
        return audio_listen;
    }

    public void setAudio_listen(String audio_listen) {
        this.audio_listen = audio_listen;
    }

    public String getChannel_icon() {
        return channel_icon;
    }

    public void setChannel_icon(String channel_icon) {
        this.channel_icon = channel_icon;
    }

    public int getIdle() {
        return idle;
    }

    public void setIdle(int idle) {
        this.idle = idle;
    }

    public String getIdle_desc() {
        return idle_desc;
    }

    public void setIdle_desc(String idle_desc) {
        this.idle_desc = idle_desc;
    }

    public boolean isIs_attention() {
        return is_attention;
    }

    public void setIs_attention(boolean is_attention) {
        this.is_attention = is_attention;
    }

}
