/*
 * Main screen contract: checks whether a room exists and fetches the IM signature.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 主界面
 */
public interface IPresenterMain extends IPresenterBase {
    void existsRoom(String roomId);

    //获取腾讯IM签名
    void getImSign();
}
