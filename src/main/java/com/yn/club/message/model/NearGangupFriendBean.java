/*
 * Data holder for one nearby player, filled by its setters from JSON. Ids stay strings, while the
 * two follow flags are ints.
 */
package com.yn.club.message.model;

/**
 * Nearby team-up player; is_attention and is_attention_me are 0 or 1.
 */
public class NearGangupFriendBean {
    private String id;
    private String avatar;
    private String nick_name;
    private String personality_signature;
    /**
     * Text id of the channel the player is in, kept exactly as the server sends it; nothing here
     * checks whether it is set.
     */
    private String in_channel_id;
    /**
     * Both flags default to 0 on a new instance and are independent; setting one never changes the
     * other.
     */
    private int is_attention;
    private int is_attention_me;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getPersonality_signature() { return personality_signature; }
    public void setPersonality_signature(String personality_signature) { this.personality_signature = personality_signature; }
    public String getIn_channel_id() { return in_channel_id; }
    public void setIn_channel_id(String in_channel_id) { this.in_channel_id = in_channel_id; }
    public int getIs_attention() { return is_attention; }
    public void setIs_attention(int is_attention) { this.is_attention = is_attention; }
    public int getIs_attention_me() { return is_attention_me; }
    public void setIs_attention_me(int is_attention_me) { this.is_attention_me = is_attention_me; }
}
