package com.yn.paopao.model;

/**
 * The counts block of the nearby hot-chat list; the app reads none of it.
 */
public class CountBean {
}
