package com.yn.club.main.model;

/**
 * Page of followed users (no screen reads its fields).
 */
public class FollowPageRespone {
}
