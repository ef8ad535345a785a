/*
 * The winner's uid sits on the outer object, while the shown details sit in the nested
 * UserInfoBean, which LovesBeanitem also reuses for its sender and receiver. desc and icon are
 * kept exactly as given.
 */
package com.yn.club.rankliststar.bean;

/**
 * A lucky-gift winner of the star rank list.
 */
public class LuckBeanItem {
    private String uid;
    private String desc;
    private String icon;
    /**
     * May be null when the JSON lacks it; the uid above is still available then.
     */
    private UserInfoBean user_info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Static nested class, so it can be created and parsed on its own, without an outer
     * LuckBeanItem. It carries no uid itself.
     */
    public static class UserInfoBean {
        private String nick_name;
        private String avatar;
        private int sex;
        private int age;
        private String lv;
        /**
         * Text id of the channel the user is in, kept as sent; nothing here checks that it is set.
         */
        private String in_channel_id;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getLv() {
            return lv;
        }

        public void setLv(String lv) {
            this.lv = lv;
        }

        public String getIn_channel_id() {
            return in_channel_id;
        }

        public void setIn_channel_id(String in_channel_id) {
            this.in_channel_id = in_channel_id;
        }
    }
}
