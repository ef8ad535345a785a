package com.yn.paopao.model.space;

/**
 * 元素间添加分割线占位
 */
public class Divider {
}
