package com.yn.paopao.model.space;

/**
 * A statistics entry of the square; the app reads none of it.
 */
public class StaticsModel {
}
