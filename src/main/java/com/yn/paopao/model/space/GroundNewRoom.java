package com.yn.paopao.model.space;

/**
 * The new rooms block of the square; the app reads none of it.
 */
public class GroundNewRoom {
}
