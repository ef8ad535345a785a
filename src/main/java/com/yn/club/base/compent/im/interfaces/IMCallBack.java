/*
 * Delivers an asynchronous result either as typed data or as an error code with a reason.
 */
package com.yn.club.base.compent.im.interfaces;

public interface IMCallBack<T>{

    void success(T data);

    void faied(int code, String why);
}
