/*
 * Groups search results by kind: channel, user and recommend lists, topic, hot keyword and hot
 * topic lists, and an end flag. Each field is reached through a plain getter and setter, and every
 * list stays null until it is set. The three nested classes Topic, Hottopic and Hotkeyword
 * describe the entries of the last three lists.
 */
package com.yn.paopao.model.search;

import java.util.List;

public class SearchModelListModel {
    /**
     * Stored and returned unchanged; nothing in this class reads it or derives it from the list
     * contents.
     */
    private boolean end;
    private List<SearchRoomModel> channel; // 频道
    private List<SearchUserModel> user; // 用户
    private List<SearchRecommendModel> recommend; // =推荐

    private List<Topic> topic;

    private List<Hotkeyword> hot_keyword;
    private List<Hottopic> hot_topic;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<SearchRoomModel> getChannel() {
        return channel;
    }

    public void setChannel(List<SearchRoomModel> channel) {
        this.channel = channel;
    }

    public List<SearchUserModel> getUser() {
        return user;
    }

    public void setUser(List<SearchUserModel> user) {
        this.user = user;
    }

    public List<SearchRecommendModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<SearchRecommendModel> recommend) {
        this.recommend = recommend;
    }

    public List<Topic> getTopic() {
        return topic;
    }

    public void setTopic(List<Topic> topic) {
        this.topic = topic;
    }

    public List<Hotkeyword> getHot_keyword() {
        return hot_keyword;
    }

    public void setHot_keyword(List<Hotkeyword> hot_keyword) {
        this.hot_keyword = hot_keyword;
    }

    public List<Hottopic> getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(List<Hottopic> hot_topic) {
        this.hot_topic = hot_topic;
    }

    /**
     * Declared without static, so an instance needs an enclosing object: outside this class it is
     * built as model.new Topic(), not new Topic().
     */
    public class Topic {
        private String topic;
        /**
         * A count kept as a String, so arithmetic on it needs parsing first.
         */
        private String topic_dynamic_count;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getTopic_dynamic_count() {
            return topic_dynamic_count;
        }

        public void setTopic_dynamic_count(String topic_dynamic_count) {
            this.topic_dynamic_count = topic_dynamic_count;
        }
    }

    /**
     * Also non-static; it pairs a title and image path with a target address and an int jump_type,
     * whose values are not checked here.
     */
    public class Hottopic {
        private int jump_type;
        private String title;
        private String href_url;
        private String pic_path;

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHref_url() {
            return href_url;
        }

        public void setHref_url(String href_url) {
            this.href_url = href_url;
        }

        public String getPic_path() {
            return pic_path;
        }

        public void setPic_path(String pic_path) {
            this.pic_path = pic_path;
        }
    }

    /**
     * Non-static like the others; its content, jump_type and href_url are stored with no
     * validation, and jump_type is 0 when never set.
     */
    public class Hotkeyword {
        private String content;
        private int jump_type;
        private String href_url;

        public String getHref_url() {
            return href_url;
        }

        public void setHref_url(String href_url) {
            this.href_url = href_url;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
