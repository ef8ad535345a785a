/*
 * One topic entry with its dynamic and people counts, all kept as strings.
 */
package com.yn.club.friendshare.model;

public class RecommendList {

    public String topic;
    public String topic_dynamic_count;
    public String topic_people_count;

}
