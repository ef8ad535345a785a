/*
 * Receivers get the payload as an untyped Object and must cast it themselves.
 */
package com.yn.paopao.interfaces;

/**
 * 类名: 广播回调
 */
public interface OnBroadcastCallBack {
    void callBack(Object object);
}
