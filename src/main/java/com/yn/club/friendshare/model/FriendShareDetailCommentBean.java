/*
 * Holds one comment as mutable fields with plain getters and setters and no validation. like_count
 * and publish_time are kept as text, so callers parse them. is_like and is_me are booleans that
 * default to false, and video_time is a float. The detail screen reads uid and nick_name when this
 * comment is chosen as a reply target.
 */
package com.yn.club.friendshare.model;

/**
 * One comment of a post; a voice comment has voice_path and video_time (seconds); reply is the comment it answers.
 */
public class FriendShareDetailCommentBean {
    private String id;
    /**
     * The commenter's uid; when this comment is the reply target, the detail screen sends the
     * comment to this uid instead of the post author.
     */
    private String uid;
    private String avatar;
    /**
     * Shown in the input hint as 回复@ followed by this name while the comment is the reply target.
     */
    private String nick_name;
    private String sex;
    private String content;
    private String publish_time;
    /**
     * Kept as text, e.g. "3"; callers that need arithmetic must parse it themselves.
     */
    private String like_count;
    private boolean is_like;
    private boolean is_me;
    private String voice_path;
    private float video_time;
    private ReplyBean reply;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPublish_time() { return publish_time; }
    public void setPublish_time(String publish_time) { this.publish_time = publish_time; }
    public String getLike_count() { return like_count; }
    public void setLike_count(String like_count) { this.like_count = like_count; }
    public boolean isIs_like() { return is_like; }
    public void setIs_like(boolean is_like) { this.is_like = is_like; }
    public boolean isIs_me() { return is_me; }
    public void setIs_me(boolean is_me) { this.is_me = is_me; }
    public String getVoice_path() { return voice_path; }
    public void setVoice_path(String voice_path) { this.voice_path = voice_path; }
    public float getVideo_time() { return video_time; }
    public void setVideo_time(float video_time) { this.video_time = video_time; }
    public ReplyBean getReply() { return reply; }
    public void setReply(ReplyBean reply) { this.reply = reply; }

    /**
     * Keeps only the uid and nickname of the user being answered, not the text of the comment.
     */
    public static class ReplyBean {
        private String uid;
        private String nick_name;

        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public String getNick_name() { return nick_name; }
        public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    }
}
