package com.yn.club.friendshare.model;

/**
 * Topics matching a search (no screen reads its fields yet).
 */
public class TopicListModel {
}
