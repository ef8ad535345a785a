/*
 * Plain data holder for one topic history entry: the topic text, a long time value and two counts
 * kept as strings. The no-arg constructor leaves every string null and the time at 0.
 */
package com.yn.club.friendshare.dao;

public class TopicHistory {
    private String topic;
    private long time;
    /**
     * Both counts are kept as text, not numbers, so this class never parses them or does
     * arithmetic on them.
     */
    private String topic_people_count;
    private String topic_dynamic_count;

    public TopicHistory(String topic, long time, String topic_people_count, String topic_dynamic_count) {
        this.topic = topic;
        this.time = time;
        this.topic_people_count = topic_people_count;
        this.topic_dynamic_count = topic_dynamic_count;
    }


    public TopicHistory() {

    }

    public String getTopic_people_count() {
        return topic_people_count;
    }

    public void setTopic_people_count(String topic_people_count) {
        this.topic_people_count = topic_people_count;
    }

    public String getTopic_dynamic_count() {
        return topic_dynamic_count;
    }

    public void setTopic_dynamic_count(String topic_dynamic_count) {
        this.topic_dynamic_count = topic_dynamic_count;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
