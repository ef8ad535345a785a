package com.yn.paopao.network;

/**
 * @Description 网络返回接口
 */

@Deprecated
public interface Callback {

    /**
     * 网络请求完成
     */
    void onCompleted();

    /**
     * 网络请求失败
     *
     * @param req          错误码/状态码
     * @param errorMsg     错误信息
     * @param exceptionReq 自己的状态码
     */
    void onFailure(int req, String errorMsg, int exceptionReq);

    /**
     * 网络请求失败
     *
     * @param req       错误码/状态码
     * @param errorMsg  错误信息
     * @param responese 错误中包含的实体类
     *                  如果为null，表示请求的接口未能带回数据
     */
    void onFailure(int req, String errorMsg, Object responese);

    /**
     * 网络请求成功
     *
     * @param response 返回的实体类对象
     */
    void onSuccess(Object response);
}
