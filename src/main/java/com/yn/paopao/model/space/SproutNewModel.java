package com.yn.paopao.model.space;

/**
 * 元素--新秀主播速递
 */
public class SproutNewModel {
}
