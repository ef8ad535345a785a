/*
 * Two-level holder: the outer object only carries data, and DataBean holds the notice itself, with
 * a nested UserBean for the user who caused it. MessageActivity parses a custom IM element into
 * this class and keeps a notice only when both data and user are non-null, so shown rows can rely
 * on those two.
 */
package com.yn.club.message.model;

/**
 * System notice about the feed (a like, comment or mention); type tells which.
 */
public class SysMessageModel {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * The user who acted on the post. Only id, avatar and nick name are carried, and
     * MessageActivity uses id to open that user's page.
     */
    public static class UserBean {
        private String id;
        private String avatar;
        private String nick_name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getNick_name() { return nick_name; }
        public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    }

    public static class DataBean {
        /**
         * Stored as a raw int. No mapping from numbers to like, comment or mention exists in this
         * class.
         */
        private int type;
        private UserBean user;
        /**
         * MessageActivity passes this value to the post detail screen when the row is tapped.
         */
        private String dynamic_id;
        private String dynamic_msg;
        private String dynamic_image;
        /**
         * Each text field stays null when the JSON lacks it, so a view showing one must allow for
         * null.
         */
        private String my_comment_content;
        private String comment_content;
        private String msg;
        /**
         * Kept as a long; no formatting or unit conversion happens here.
         */
        private long date;

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public UserBean getUser() { return user; }
        public void setUser(UserBean user) { this.user = user; }
        public String getDynamic_id() { return dynamic_id; }
        public void setDynamic_id(String dynamic_id) { this.dynamic_id = dynamic_id; }
        public String getDynamic_msg() { return dynamic_msg; }
        public void setDynamic_msg(String dynamic_msg) { this.dynamic_msg = dynamic_msg; }
        public String getDynamic_image() { return dynamic_image; }
        public void setDynamic_image(String dynamic_image) { this.dynamic_image = dynamic_image; }
        public String getMy_comment_content() { return my_comment_content; }
        public void setMy_comment_content(String my_comment_content) { this.my_comment_content = my_comment_content; }
        public String getComment_content() { return comment_content; }
        public void setComment_content(String comment_content) { this.comment_content = comment_content; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public long getDate() { return date; }
        public void setDate(long date) { this.date = date; }
    }
}
