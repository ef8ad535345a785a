package com.yn.club.main.model;

/**
 * Ground page data (no screen reads its fields).
 */
public class GroundBean {
}
