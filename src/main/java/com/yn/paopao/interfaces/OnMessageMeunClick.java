/*
 * Reports a click as an int type code together with an int position.
 */
package com.yn.paopao.interfaces;

/**
 * 类名: 消息菜单点击
 */
public interface OnMessageMeunClick {
    void click(int type, int position);

}
