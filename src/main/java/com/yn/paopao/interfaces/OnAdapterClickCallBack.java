/*
 * Callback that passes a value back as an Object; receivers must cast it themselves.
 */
package com.yn.paopao.interfaces;

public interface OnAdapterClickCallBack {
    void clickReturn(Object object);
}
