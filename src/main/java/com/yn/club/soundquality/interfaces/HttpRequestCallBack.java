/*
 * Generic callback that receives either a result of type T or an int error code with a message.
 */
package com.yn.club.soundquality.interfaces;

public interface HttpRequestCallBack<T> {

    void success(T datas);

    void failed(int code, String message);
}
