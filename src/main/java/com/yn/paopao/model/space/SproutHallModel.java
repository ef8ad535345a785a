package com.yn.paopao.model.space;

/**
 * 元素--新秀主播名厅
 */
public class SproutHallModel {
}
