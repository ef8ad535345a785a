package com.yn.club.rq.medal.model;

/**
 * A medal the user owns (no screen reads its fields).
 */
public class NobilityUser {
}
