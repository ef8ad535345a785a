package com.yn.paopao.model.space;

/**
 * The hot fun block of the square; the app reads none of it.
 */
public class HotFunModel {
}
