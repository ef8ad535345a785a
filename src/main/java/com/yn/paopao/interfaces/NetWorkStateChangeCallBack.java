package com.yn.paopao.interfaces;

/**
 * 网络变更监听
 */

public interface NetWorkStateChangeCallBack {
    //获取当前网络状态  true:连接
    public void callBack(boolean isConnected);
}
